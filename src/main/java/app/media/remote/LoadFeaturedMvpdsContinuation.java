/*
 * Resumption record for MvpdRemoteDataSourceImpl.loadFeaturedMvpds: it keeps the repository, the
 * resumed value and a label, and invokeSuspend re-enters loadFeaturedMvpds with this object once
 * the top bit of label is set.
 */
package app.media.remote;

import coroutines.ContinuationImpl;
import coroutines.CoroutineInfo;

/* compiled from: MvpdRemoteDataSourceImpl.kt */
@CoroutineInfo(c = "com.jalmeno.mediaclient.data.remote.source.MvpdRemoteDataSourceImpl", f = "MvpdRemoteDataSourceImpl.kt", l = {19, 20}, m = "loadFeaturedMvpds")
public final class LoadFeaturedMvpdsContinuation extends ContinuationImpl {
    // Same type as repository; it starts null and nothing in this class writes it.
    public MvpdRemoteDataSourceImpl currentMvpd;
    public final MvpdRemoteDataSourceImpl repository;
    public int label;
    public Object result;

    public LoadFeaturedMvpdsContinuation(MvpdRemoteDataSourceImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadFeaturedMvpds(this);
    }
}
