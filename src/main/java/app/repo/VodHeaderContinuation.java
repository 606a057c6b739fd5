/*
 * Resume state for VodHeaderRepositoryImpl.getVodHeaderContent, whose repository type comes from
 * app.media.sync. invokeSuspend records the delivered value in result, marks label as a resumption
 * and calls getVodHeaderContent with null and this continuation. Only result and label are kept.
 */
package app.repo;

import app.media.sync.VodHeaderRepositoryImpl;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.VodHeaderRepositoryImpl", f = "VodHeaderRepositoryImpl.kt", l = 13, m = "getVodHeaderContent")
public final class VodHeaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VodHeaderRepositoryImpl this$0;

    public VodHeaderContinuation(VodHeaderRepositoryImpl vodHeaderRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = vodHeaderRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getVodHeaderContent(null, this);
    }
}
