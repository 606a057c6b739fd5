/*
 * Adapts a LiveVideoCollector to an androidx Observer, so each changed value goes straight to its
 * invoke.
 */
package app.watch;

public final class DelegatingObserver implements androidx.lifecycle.Observer<Object> {
    public final LiveVideoCollector $function;

    public DelegatingObserver(LiveVideoCollector collector) {
        this.$function = collector;
    }

    @Override
    public final void onChanged(Object obj) {
        this.$function.invoke(obj);
    }
}
