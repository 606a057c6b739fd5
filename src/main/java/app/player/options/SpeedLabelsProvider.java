package app.player.options;

import N9.a_2;

import app.R;
import app.di.BaseApplication;

/**
 * Supplies the speed label array; resources are read each time d() runs, not once at construction.
 */
public final class SpeedLabelsProvider implements a_2 {
    public final BaseApplication application;

    public SpeedLabelsProvider(BaseApplication baseApplication) {
        this.application = baseApplication;
    }

    @Override
    public final Object d() {
        return this.application.getResources().getStringArray(R.array.player_podcast_speed_labels);
    }
}
