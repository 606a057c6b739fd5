/*
 * Coroutine state object for a suspended call to PodcastDownloadsUseCase.run. Between resumptions
 * it keeps the label, the latest result, and the saved use case and params.
 */
package podcast;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(
  c = "com.jalmeno.mediaclient.domain.usecases.episode.GetPodcastEpisodesUseCase",
  f = "GetPodcastEpisodesUseCase.kt",
  l = {21},
  m = "run"
)
public final class GetPodcastEpisodesContinuation extends ContinuationImpl {
  public int label;
  public Object lastResult;
  public PodcastDownloadsUseCase lastUseCase;
  public PodcastDownloadsUseCase.Params lastParams;
  public final PodcastDownloadsUseCase useCase;
  // The caller's continuation goes to the superclass, so this object can hand its result back to
  // it.
  public GetPodcastEpisodesContinuation(PodcastDownloadsUseCase useCase, ContinuationImpl continuation) {
    super(continuation);
    this.useCase = useCase;
  }

  // Stores the result and flags the label as resumed before re-entering run.
  @Override
  public final Object invokeSuspend(Object result) {
    lastResult = result;
    // Sets the top bit of label. run receives this continuation and sees the changed label.
    label |= 0x80000000;
    return useCase.run(null, this);
  }
}
