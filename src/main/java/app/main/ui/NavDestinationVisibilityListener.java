/*
 * Updates the bottom navigation bar and the video mini player whenever the navigation destination
 * changes. The bar is hidden on the loginRequiredFragment and searchMvpdDialogFragment
 * destinations and shown elsewhere. The mini player rule also reads the current now-playing screen
 * state and the picture-in-picture request flag.
 */
package app.main.ui;

import android.os.Bundle;
import android.view.View;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import ui.binding.MiniPlayerBinding;
import app.media.intents.ScreenState;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import player.controls.PipHelper;

public final class NavDestinationVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MiniPlayerBinding binding;
    public final MainActivity activity;

    public NavDestinationVisibilityListener(MiniPlayerBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        boolean z;
        int intValue = MainActivity.NO_FLAGS;
        MiniPlayerBinding currentBinding = binding;
        View view = currentBinding.videoMiniPlayer;
        Intrinsics.checkNotNullParameter(destination, "destination");
        View view2 = currentBinding.bottomNavigation;
        boolean z2 = false;
        // For example, moving to searchMvpdDialogFragment sets the bar to GONE (8), and any other
        // destination sets it to VISIBLE (0).
        if (!(destination.getId() == R.id.loginRequiredFragment || destination.getId() == R.id.searchMvpdDialogFragment)) {
            z = true;
        } else {
            z = false;
        }

        // The bar is updated before the early return below, so it follows every destination change
        // even when the mini player is gone.
        view2.setVisibility(z ? 0 : 8);
        // A mini player that is already GONE stays gone. Otherwise it shows only when now-playing
        // is not an expanded TV player and no picture-in-picture entry has been requested.
        if (view.getVisibility() == 8) {
            return;
        }
        // The screen state is read only at the moment of a destination change; this listener does
        // not recompute visibility when that state later changes.
        ScreenState state = activity.getNowPlayingVideoViewModel().getUiState().getValue();
        if (!(state instanceof ScreenState.PlayerTv && ((ScreenState.PlayerTv) state).playerExpanded)) {
            if (!PipHelper.pipEntryRequested) {
                z2 = true;
            }
        }
        view.setVisibility(z2 ? 0 : 8);
    }
}
