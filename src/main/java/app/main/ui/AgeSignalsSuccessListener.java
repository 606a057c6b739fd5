package app.main.ui;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import tasks.SuccessListener;

/**
 * Passes a successful result straight to the handler.
 */
public final class AgeSignalsSuccessListener implements SuccessListener {
    public final AgeSignalsResultHandler handler;

    public AgeSignalsSuccessListener(AgeSignalsResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        int intValue = MainActivity.NO_FLAGS;
        this.handler.invoke(obj);
    }
}
