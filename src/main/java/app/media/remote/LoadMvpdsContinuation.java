/*
 * Resumption record for MvpdRemoteDataSourceImpl.loadMvpds: invokeSuspend saves the resumed value,
 * flags label and hands this object back to loadMvpds as its only argument.
 */
package app.media.remote;

import coroutines.ContinuationImpl;
import coroutines.CoroutineInfo;

/* compiled from: MvpdRemoteDataSourceImpl.kt */
@CoroutineInfo(c = "com.jalmeno.mediaclient.data.remote.source.MvpdRemoteDataSourceImpl", f = "MvpdRemoteDataSourceImpl.kt", l = 16, m = "loadMvpds")
public final class LoadMvpdsContinuation extends ContinuationImpl {
    public final MvpdRemoteDataSourceImpl repository;
    public int label;
    public Object result;

    public LoadMvpdsContinuation(MvpdRemoteDataSourceImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits unchanged: a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadMvpds(this);
    }
}
