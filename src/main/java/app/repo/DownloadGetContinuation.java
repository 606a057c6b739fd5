/*
 * Resumes a paused DownloadsRepositoryImpl.getDownload call, keeping only the result and label.
 * invokeSuspend stores the value delivered on completion, sets the resumption flag, and calls
 * getDownload with a null argument and this continuation.
 */
package app.repo;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.DownloadsRepositoryImpl", f = "DownloadsRepositoryImpl.kt", l = 23, m = "getDownload")
public final class DownloadGetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadsRepositoryImpl this$0;

    public DownloadGetContinuation(DownloadsRepositoryImpl downloadsRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = downloadsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDownload(null, this);
    }
}
