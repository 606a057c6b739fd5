/*
 * Adapts a UiEventHandler to the lifecycle Observer interface, so each value delivered to
 * onChanged goes straight to the handler's invoke.
 */
package app.networks.fragment;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.networks.NetworksFragment;

import kotlin.reflect.KProperty;

public final class EventObserver implements Observer {

    public final UiEventHandler function;

    public EventObserver(UiEventHandler function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        KProperty<Object>[] kPropertyArr = NetworksFragment.bindingProperties;
        this.function.invoke(obj);
    }
}
