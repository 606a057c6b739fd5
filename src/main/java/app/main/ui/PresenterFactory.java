/*
 * Creates a new Presenter bound to the main activity on each invoke call, so callers that need one
 * shared instance must keep the result themselves.
 */
package app.main.ui;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import presenter.Presenter;

public final class PresenterFactory implements Function0 {
    public final MainActivity activity;

    public PresenterFactory(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int intValue = MainActivity.NO_FLAGS;
        return new Presenter(this.activity);
    }
}
