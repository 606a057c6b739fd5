/*
 * Holds the paused frame of DownloadSource.loadServerData: owner is fixed at construction, while
 * source, result and label carry what the method saved between steps.
 */
package app.auto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for DownloadSource.loadServerData.
@DebugMetadata(c = "com.jalmeno.mediaclient.core.common.auto.DownloadSource", f = "DownloadSource.kt", l = 48, m = "loadServerData")
public final class DownloadSourceContinuation extends ContinuationImpl {
    public DownloadSource source;
    public Object result;
    public int label;
    public final DownloadSource owner;

    public DownloadSourceContinuation(DownloadSource downloadSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = downloadSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering loadServerData with this object marks
        // the call as a resume of this frame rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadServerData(this);
    }
}
