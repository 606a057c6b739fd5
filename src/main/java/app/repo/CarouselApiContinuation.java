/*
 * Holds the paused state of CarouselRepositoryImpl.getApiCarousel so the call can continue later.
 * The constructor passes the caller's continuation to super and keeps the owning repository in
 * this$0. invokeSuspend stores the delivered value and re-enters getApiCarousel with this object.
 */
package app.repo;

import com.jalmeno.mediaclient.data.remote.models.VideoDto;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.CarouselRepositoryImpl", f = "CarouselRepositoryImpl.kt", l = {21,
        22}, m = "getApiCarousel")
public final class CarouselApiContinuation extends ContinuationImpl {
    // The repository, two collections, an Iterator and the current VideoDto are kept here, so a
    // loop over videos can pause between items and resume with the same iterator.
    public CarouselRepositoryImpl L$0;
    public Collection L$1;
    public Iterator L$2;
    public VideoDto L$3;
    public Collection L$4;
    public Object result;
    public int label;
    public final CarouselRepositoryImpl this$0;

    public CarouselApiContinuation(CarouselRepositoryImpl carouselRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = carouselRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getApiCarousel(null, this);
    }
}
