/*
 * Captures a paused CarouselRepositoryImpl.getFirebaseCarousel call. invokeSuspend records the
 * awaited value in result, flags label, and calls getFirebaseCarousel again with this object so
 * the call continues rather than starting over. Only result and label are kept.
 */
package app.repo;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.CarouselRepositoryImpl", f = "CarouselRepositoryImpl.kt", l = 18, m = "getFirebaseCarousel")
public final class CarouselFirebaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CarouselRepositoryImpl this$0;

    public CarouselFirebaseContinuation(CarouselRepositoryImpl carouselRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = carouselRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFirebaseCarousel(this);
    }
}
