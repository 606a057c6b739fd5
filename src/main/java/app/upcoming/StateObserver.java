/*
 * Forwards every value the observer receives, unfiltered, to the UpcomingStateCollector given at
 * construction.
 */
package app.upcoming;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveFragment;

import kotlin.reflect.KProperty;

public final class StateObserver implements Observer {

    public StateObserver(UpcomingStateCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onChanged(Object value) {
        KProperty<Object>[] properties = UpcomingLiveFragment.delegatedProperties;
        this.collector.invoke(value);
    }

    private final UpcomingStateCollector collector;

}
