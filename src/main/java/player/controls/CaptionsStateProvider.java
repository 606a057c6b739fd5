/*
 * Supplies CaptionsController's settings lazy by reading its settingsStore property and casting
 * the value to PlaybackController, which the lazy then caches.
 */
package player.controls;

import app.player.PlaybackController;

import kotlin.jvm.functions.Function0;

public final class CaptionsStateProvider implements Function0 {
    public final CaptionsController owner;

    public CaptionsStateProvider(CaptionsController captionsController) {
        this.owner = captionsController;
    }

    @Override
    public final Object invoke() {
        return (PlaybackController) this.owner.settingsStore.get();
    }
}
