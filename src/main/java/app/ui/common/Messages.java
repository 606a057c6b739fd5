package app.ui.common;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textview.MaterialTextView;
import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

import app.fenvotra.AboutToggleDrawableAction;
import app.ui.viewbinding.FragmentFenvoTraBinding;
import extensions.ExpandToggle;

/**
 * The screens' navigation and message helpers: navigate with the fragment's NavController, show a
 * toast (duration 0 short, 1 long).
 */
public final class Messages {
    private Messages() {
    }

    public static void navigate(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }

    public static void navigateTo(int destinationId, Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigate(destinationId);
    }

    public static void navigateBack(Fragment fragment) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    public static NavDestination currentDestination(Fragment fragment) {
        return NavHostFragment.findNavController(fragment).getCurrentDestination();
    }

    /**
     * Opens the message destination (or action) with that id, e.g. the sign-in message.
     */
    public static void showMessage(int destinationId, Fragment fragment) {
        navigateTo(destinationId, fragment);
    }

    public static void showMessage(Fragment fragment, String text, int duration) {
        showToast(fragment, text, duration);
    }

    public static void showToast(Fragment fragment, String text, int duration) {
        Toast.makeText(fragment.requireContext(), text, duration).show();
    }

    public static void navigateUp(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    /** Navigates by action or destination id (same as navigateTo). */
    public static void navigate(int destinationId, Fragment fragment) {
        navigateTo(destinationId, fragment);
    }

    /** True while the screen is in landscape, where the players show fullscreen. */
    public static boolean isFullscreen(Fragment fragment) {
        return fragment.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLandscape(Fragment fragment) {
        return isFullscreen(fragment);
    }

    /** Asks for landscape or portrait (sensor-chosen side). */
    public static void setOrientation(Fragment fragment, boolean landscape) {
        fragment.requireActivity().setRequestedOrientation(landscape ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Asks for the reversed landscape or portrait. */
    public static void setReverseOrientation(Fragment fragment, boolean landscape) {
        fragment.requireActivity().setRequestedOrientation(landscape ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
    }

    /**
     * The VoD player's about toggle (VodClickListener): shows or hides the summary; the selected
     * state, the label and the end arrow follow, as app.playerlive.AboutToggleListener does.
     */
    public static void onVodClick(FenvoTraFragment fragment) {
        FragmentFenvoTraBinding binding = fragment.getBinding();
        MaterialTextView toggle = binding.aboutSection.aboutToggleAction;
        boolean shown = !toggle.isSelected();
        toggle.setSelected(shown);
        binding.aboutText.setVisibility(shown ? View.VISIBLE : View.GONE);
        ExpandToggle.update(toggle, !shown, R.string.action_show_more, R.string.action_show_less,
                new AboutToggleDrawableAction(toggle, shown ? R.drawable.ic_player_arrow_down : R.drawable.ic_player_arrow_up));
    }
}
