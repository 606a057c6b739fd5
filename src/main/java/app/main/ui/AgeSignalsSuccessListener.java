/*
 * Adapts a task success callback to AgeSignalsResultHandler by forwarding the result object
 * unchanged, so the handler can cast it to an AgeSignalsResult.
 */
package app.main.ui;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class AgeSignalsSuccessListener implements OnSuccessListener {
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
