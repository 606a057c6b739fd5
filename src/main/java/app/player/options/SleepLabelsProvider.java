/*
 * A Function0 that, when invoked, loads the sleep timer label array from the application's
 * resources. PlaybackSettings wraps it in a lazy, so the load happens on first access.
 */
package app.player.options;

import kotlin.jvm.functions.Function0;

import com.jalmeno.mediaclient.R;
import app.di.BaseApplication;

public final class SleepLabelsProvider implements Function0 {
    public final BaseApplication application;

    public SleepLabelsProvider(BaseApplication baseApplication) {
        this.application = baseApplication;
    }

    @Override
    public final Object invoke() {
        return this.application.getResources().getStringArray(R.array.player_sleep_timer_labels);
    }
}
