/*
 * Resumption record for CarouselRemoteDataSourceImpl.loadCarousel: it holds the repository, the
 * value the coroutine resumed with and a label, and invokeSuspend re-enters loadCarousel with null
 * arguments and this object.
 */
package app.media.remote;

import coroutines.ContinuationImpl;
import coroutines.CoroutineInfo;

/* compiled from: CarouselRemoteDataSourceImpl.kt */
@CoroutineInfo(c = "com.jalmeno.mediaclient.data.remote.source.CarouselRemoteDataSourceImpl", f = "CarouselRemoteDataSourceImpl.kt", l = {39, 45}, m = "loadCarousel")
public final class LoadCarouselContinuation extends ContinuationImpl {
    public final CarouselRemoteDataSourceImpl repository;
    public int label;
    public Object result;

    public LoadCarouselContinuation(CarouselRemoteDataSourceImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so label 0 becomes -2147483648 and
        // label 1 becomes -2147483647, with the low bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCarousel(null, null, null, this);
    }
}
