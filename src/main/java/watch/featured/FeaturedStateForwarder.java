/*
 * Adapts a FeaturedStateObserver to a LiveData Observer by passing each changed value to it
 * unchanged.
 */
package watch.featured;

import androidx.lifecycle.Observer;

public final class FeaturedStateForwarder implements Observer {
    public final FeaturedStateObserver observer;

    public FeaturedStateForwarder(final FeaturedStateObserver observer) {
        super();
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object p0) {
        observer.invoke(p0);
    }
}
