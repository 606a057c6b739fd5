/*
 * Keeps the state of a paused DownloadsRepositoryImpl.delete call and resumes it. invokeSuspend
 * saves the incoming result, flags label, and re-enters delete with this object as the
 * continuation.
 */
package app.repo;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.DownloadsRepositoryImpl", f = "DownloadsRepositoryImpl.kt", l = {28,
        29}, m = "delete")
public final class DownloadDeleteContinuation extends ContinuationImpl {
    // L$0 and the String in L$1 keep values across the pause, because the re-entry in
    // invokeSuspend passes null for both of delete's parameters.
    public Object L$0;
    public String L$1;
    public Object result;
    public int label;
    public final DownloadsRepositoryImpl this$0;

    public DownloadDeleteContinuation(DownloadsRepositoryImpl downloadsRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = downloadsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delete(null, null, this);
    }
}
