package more.ui;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;

/**
 * Passes each emitted value to MoreStateHandler and drops its result.
 */
public final class MoreStateObserver implements Observer {
    public final MoreStateHandler handler;

    public MoreStateObserver(MoreStateHandler moreStateHandler) {
        this.handler = moreStateHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        U9.f_2<Object>[] properties = MoreFragment.bindingProperties;
        this.handler.b(obj);
    }
}
