/*
 * Click handler whose constructor mode decides how its target is cast: a FeaturedMvpdFragment for
 * mode 0, a FullscreenController otherwise. A mismatch fails as ClassCastException only when the
 * view is clicked.
 */
package app.torrevan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdDialogFragment;

import player.controls.FullscreenController;
import app.player.OrientationController;

import com.jalmeno.mediaclient.R;

public final class MvpdClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MvpdClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.target;
        // 0 opens the MVPD search dialog, any other mode toggles fullscreen
        switch (mode) {
            case 0:
                FeaturedMvpdFragment fragment = (FeaturedMvpdFragment) obj;
                KProperty<Object>[] propertyDelegates = FeaturedMvpdFragment.delegatedProperties;
                SearchMvpdDialogFragment searchMvpdDialogFragment = new SearchMvpdDialogFragment();
                // Not cancelable, so back presses and outside touches do not dismiss the dialog.
                searchMvpdDialogFragment.setCancelable(false);
                // The featured fragment receives the dialog's result through this field.
                searchMvpdDialogFragment.resultListener = fragment;
                // The tag is the Kotlin simple class name, SearchMvpdDialogFragment, and the
                // dialog is shown in the fragment's parent fragment manager.
                String name = Reflection.getOrCreateKotlinClass(SearchMvpdDialogFragment.class).getSimpleName();
                searchMvpdDialogFragment.show(fragment.getParentFragmentManager(), name);
                return;
            default:
                // The orientation lock is toggled before the button is refreshed, so the icon and
                // description reflect isFullscreen as it stands after the toggle.
                FullscreenController controller = (FullscreenController) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                ((OrientationController) controller.orientationController.getValue()).toggleLock();
                ImageView imageView = controller.button;
                // Each update is skipped when the button is null.
                if (imageView != null) {
                    // Example: isFullscreen true shows the fullscreen-off icon, false the
                    // fullscreen-on icon.
                    imageView.setImageResource(controller.isFullscreen ? R.drawable.ic_player_fullscreen_off : R.drawable.ic_player_fullscreen_on);
                }
                View view2 = controller.button;
                if (view2 != null) {
                    // The description string comes from the controller's fragment, with the
                    // disable text when fullscreen and the enable text otherwise.
                    view2.setContentDescription(controller.fragment.getString(controller.isFullscreen ? R.string.generic_disable_full_screen_content_description : R.string.generic_enable_full_screen_content_description));
                    return;
                }
                return;
        }
    }
}
