/*
 * Injection entry point that SleepSheetBase casts its Hilt component to.
 */
package player.sleep;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep.PlayerSleepDialogFragment;

public interface SleepSheetInjector {

    void inject(PlayerSleepDialogFragment sleepDialogFragment);

}
