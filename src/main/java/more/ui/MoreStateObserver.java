/*
 * Observer adapter that forwards every emitted value unchanged to MoreStateHandler, so the
 * handler's null check and state branching apply to it.
 */
package more.ui;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;

public final class MoreStateObserver implements Observer {
    public final MoreStateHandler handler;

    public MoreStateObserver(MoreStateHandler moreStateHandler) {
        this.handler = moreStateHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        kotlin.reflect.KProperty<Object>[] properties = MoreFragment.bindingProperties;
        this.handler.invoke(obj);
    }
}
