/*
 * Context-available listener that injects the activity once: on the first callback it marks it
 * injected and hands it to the generated component's onReady.
 */
package app.player2;

import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

public final class ActivityInjectionCallback
implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectionCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (!injectableActivity.injected) {
            // The flag is set before the call, so a second context callback does not inject again.
            injectableActivity.injected = true;
            ((PlayerReadyCallback)injectableActivity.generatedComponent()).onReady((PlayerActivity)injectableActivity);
        }
    }
}
