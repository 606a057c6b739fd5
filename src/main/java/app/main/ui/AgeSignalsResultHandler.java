/*
 * Handles an Age Signals result for the main activity: it stores a non-empty install id in the
 * activity's preferences store and logs the user status. AgeSignalsSuccessListener passes the
 * task's success value straight to invoke, so the argument must be an AgeSignalsResult.
 */
package app.main.ui;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import com.google.android.play.agesignals.AgeSignalsResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import data.prefs.PreferencesStore;

public final class AgeSignalsResultHandler implements Function1 {
    public final MainActivity activity;

    public AgeSignalsResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AgeSignalsResult result = (AgeSignalsResult) obj;
        int intValue = MainActivity.NO_FLAGS;
        String installId = result.installId();
        // A null or empty install id only logs a warning, and nothing is written to preferences.
        if (installId == null || installId.length() == 0) {
            Timber.w("Age Signals installId is null or empty");
        } else {
            Timber.d("Age Signals installId -> ".concat(installId));
            PreferencesStore preferencesStore = this.activity.preferencesDelegate;
            if (preferencesStore != null) {
                preferencesStore.writeValue("google-age-signal-install-id", installId);
            } else {
                // The preferences store must be set before a result arrives; if it is still null,
                // this throws instead of dropping the id.
                Intrinsics.throwUninitializedPropertyAccessException("preferencesDelegate");
                throw null;
            }
        }
        Integer status = result.userStatus();
        // Status 3 logs a denial warning and status 4 logs an unknown status. Any other value,
        // including null, is logged as it is. No status changes any state.
        if (status == null || status.intValue() != 3) {
            if (status == null || status.intValue() != 4) {
                Timber.d("Age Signals status -> " + result.userStatus());
            } else {
                Timber.d("Age Signals: status unknown");
            }
        } else {
            Timber.w("Age Signals: approval denied");
        }
        return Unit.INSTANCE;
    }
}
