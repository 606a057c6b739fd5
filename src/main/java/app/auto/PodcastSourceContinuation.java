/*
 * Holds the paused frame of PodcastSource.loadServerData, keeping source, result and label between
 * steps, with owner fixed at construction.
 */
package app.auto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for PodcastSource.loadServerData.
@DebugMetadata(c = "com.jalmeno.mediaclient.core.common.auto.PodcastSource", f = "PodcastSource.kt", l = 43, m = "loadServerData")
public final class PodcastSourceContinuation extends ContinuationImpl {
    public PodcastSource source;
    public Object result;
    public int label;
    public final PodcastSource owner;

    public PodcastSourceContinuation(PodcastSource podcastSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = podcastSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering loadServerData with this object marks
        // the call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadServerData(this);
    }
}
