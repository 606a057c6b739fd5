/*
 * Stores the paused state of MvpdRepositoryImpl.getMvpds. invokeSuspend saves the delivered value,
 * marks label as resumed and re-enters getMvpds with this object, which keeps nothing beyond
 * result and label.
 */
package app.repo;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.MvpdRepositoryImpl", f = "MvpdRepositoryImpl.kt", l = 17, m = "getMvpds")
public final class MvpdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MvpdRepositoryImpl this$0;

    public MvpdsContinuation(MvpdRepositoryImpl mvpdRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mvpdRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMvpds(this);
    }
}
