/*
 * Holds the paused frame of PodcastEpisodeSource.loadServerData; owner is fixed when the frame is
 * created, while source, result and label change as the method suspends and resumes.
 */
package app.auto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for PodcastEpisodeSource.loadServerData.
@DebugMetadata(c = "com.jalmeno.mediaclient.core.common.auto.PodcastEpisodeSource", f = "PodcastEpisodeSource.kt", l = 62, m = "loadServerData")
public final class PodcastEpisodeSourceContinuation extends ContinuationImpl {
    public PodcastEpisodeSource source;
    public Object result;
    public int label;
    public final PodcastEpisodeSource owner;

    public PodcastEpisodeSourceContinuation(PodcastEpisodeSource podcastEpisodeSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = podcastEpisodeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before calling loadServerData with this object, marking the
        // call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadServerData(this);
    }
}
