/*
 * Saved state for DownloadsRepositoryImpl.getDownloads, which can pause at more than one point.
 * L$0 keeps the repository and L$1 a List between pauses. invokeSuspend records the result, flags
 * label and calls getDownloads again with this object.
 */
package app.repo;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.DownloadsRepositoryImpl", f = "DownloadsRepositoryImpl.kt", l = {34,
        35, 36}, m = "getDownloads")
public final class DownloadsListContinuation extends ContinuationImpl {
    public DownloadsRepositoryImpl L$0;
    public List L$1;
    public Object result;
    public int label;
    public final DownloadsRepositoryImpl this$0;

    public DownloadsListContinuation(DownloadsRepositoryImpl downloadsRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = downloadsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDownloads(this);
    }
}
