package app.player2;

import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;

import contextaware.ContextListener;

public final class ActivityInjectionCallback
implements ContextListener {
    public final InjectableActivity activity;

    public ActivityInjectionCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextReady() {
        InjectableActivity injectableActivity = this.activity;
        // The flag makes injection run once even if the context becomes ready again.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((PlayerReadyCallback)injectableActivity.generatedComponent()).onReady((PlayerActivity)injectableActivity);
        }
    }
}
