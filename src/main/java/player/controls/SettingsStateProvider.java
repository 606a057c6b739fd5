/*
 * Supplies SoundButtonController's settings lazy by reading its settingsStore property and casting
 * the value to PlaybackController, which is then cached.
 */
package player.controls;

import app.player.PlaybackController;

import kotlin.jvm.functions.Function0;

public final class SettingsStateProvider implements Function0 {
    public final SoundButtonController owner;

    public SettingsStateProvider(SoundButtonController soundButtonController) {
        this.owner = soundButtonController;
    }

    @Override
    public final Object invoke() {
        return (PlaybackController) this.owner.settingsStore.get();
    }
}
