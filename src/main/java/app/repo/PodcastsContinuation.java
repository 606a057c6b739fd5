/*
 * Continuation for PodcastRepositoryImpl.getPodcasts. It chains the caller's continuation to super
 * and keeps the repository. invokeSuspend records result, flags label and calls getPodcasts with
 * this object, so the method carries on once the awaited value arrives.
 */
package app.repo;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.PodcastRepositoryImpl", f = "PodcastRepositoryImpl.kt", l = 14, m = "getPodcasts")
public final class PodcastsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PodcastRepositoryImpl this$0;

    public PodcastsContinuation(PodcastRepositoryImpl podcastRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = podcastRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPodcasts(this);
    }
}
