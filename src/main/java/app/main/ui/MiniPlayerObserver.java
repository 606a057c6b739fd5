/*
 * LiveData observer that passes every emitted value unchanged to a ViewStateHandler, whose classId
 * decides how the value is cast and handled.
 */
package app.main.ui;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

public final class MiniPlayerObserver implements Observer {
    public final ViewStateHandler handler;

    public MiniPlayerObserver(ViewStateHandler viewStateHandler) {
        this.handler = viewStateHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        int noFlags = MainActivity.NO_FLAGS;
        this.handler.invoke(obj);
    }
}
