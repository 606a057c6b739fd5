/*
 * LiveData observer that passes each emitted value unchanged to a UiStateObserver, which expects a
 * ViewEventWrapper holding a ScreenState.
 */
package app.player.args;

import androidx.lifecycle.Observer;

public final class UiStateForwarder implements Observer {
    public final UiStateObserver uiStateObserver;

    public UiStateForwarder(UiStateObserver uiStateObserver) {
        this.uiStateObserver = uiStateObserver;
    }

    @Override
    public void onChanged(Object obj) {
        this.uiStateObserver.invoke(obj);
    }
}
