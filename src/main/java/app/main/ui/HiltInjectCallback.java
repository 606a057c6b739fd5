/*
 * Runs the one-time injection of an InjectableActivity once its context is available;
 * InjectableActivity registers it from its constructor. The injected flag turns every later
 * context callback into a no-op.
 */
package app.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

public final class HiltInjectCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public HiltInjectCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The flag is set before configure runs, so even if configure throws, injection is not
        // attempted again on a later callback.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((MainActivityConfigurer) injectableActivity.generatedComponent()).configure((MainActivity) injectableActivity);
        }
    }
}
