package app.player.args;

import androidx.lifecycle.E_2;

/**
 * Passes every observed value straight to UiStateObserver.
 */
public final class UiStateForwarder implements E_2 {
    public final UiStateObserver uiStateObserver;

    public UiStateForwarder(UiStateObserver uiStateObserver) {
        this.uiStateObserver = uiStateObserver;
    }

    @Override
    public void b(Object obj) {
        this.uiStateObserver.b(obj);
    }
}
