package app.player.options;

import N9.a_2;

import app.R;
import app.di.BaseApplication;

/**
 * Supplies the sleep timer label array; resources are read each time d() runs.
 */
public final class SleepLabelsProvider implements a_2 {
    public final BaseApplication application;

    public SleepLabelsProvider(BaseApplication baseApplication) {
        this.application = baseApplication;
    }

    @Override
    public final Object d() {
        return this.application.getResources().getStringArray(R.array.player_sleep_timer_labels);
    }
}
