package app.watch;

import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;

/**
 * Forwards each observed value unchanged to the wrapped collector.
 */
public final class DelegatingObserver implements androidx.lifecycle.E_2 {
    public final LiveVideoCollector $function;

    public DelegatingObserver(LiveVideoCollector collector) {
        this.$function = collector;
    }

    @Override
    public final void b(Object obj) {
        U9.f_2<Object>[] delegatedProperties = WatchFragment.$$delegatedProperties;
        this.$function.b(obj);
    }
}
