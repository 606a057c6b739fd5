/*
 * Carries a paused EpisodeRepositoryImpl.getEpisodes call back into its repository. The
 * constructor chains the caller's continuation through super and keeps the repository in this$0.
 * invokeSuspend saves result, flags label and calls getEpisodes with null and this.
 */
package app.repo;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.EpisodeRepositoryImpl", f = "EpisodeRepositoryImpl.kt", l = 11, m = "getEpisodes")
public final class EpisodesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EpisodeRepositoryImpl this$0;

    public EpisodesContinuation(EpisodeRepositoryImpl episodeRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = episodeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getEpisodes(null, this);
    }
}
