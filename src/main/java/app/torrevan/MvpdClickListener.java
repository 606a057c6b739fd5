package app.torrevan;

import O9.B_2;
import O9.p_2;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdDialogFragment;

import player.controls.FullscreenController;
import app.player.OrientationController;

import res.R;

/**
 * mode picks how target is cast: 0 expects FeaturedMvpdFragment, any other value a
 * FullscreenController. A mismatch throws ClassCastException on click.
 */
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
                U9.f_2<Object>[] propertyDelegates = FeaturedMvpdFragment.propertyDelegates;
                SearchMvpdDialogFragment searchMvpdDialogFragment = new SearchMvpdDialogFragment();
                searchMvpdDialogFragment.u0 = false;
                Dialog dialog = searchMvpdDialogFragment.z0;
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                // The featured fragment receives the search dialog's result.
                searchMvpdDialogFragment.resultListener = fragment;
                // The tag comes from the dialog class, so every show here uses the same tag.
                String name = B_2.a(SearchMvpdDialogFragment.class).a();
                searchMvpdDialogFragment.r0(fragment.v(), name);
                return;
            default:
                FullscreenController controller = (FullscreenController) obj;
                p_2.f(controller, "this$0");
                ((OrientationController) controller.fullscreenState.getValue()).toggleLock();
                ImageView imageView = controller.fullscreenButton;
                // Each update is skipped when fullscreenButton is null.
                if (imageView != null) {
                    // While fullscreen, the off icon and the disable description show, so the
                    // button offers the opposite action.
                    imageView.setImageResource(controller.isFullscreen ? R.drawable.ic_player_fullscreen_off : R.drawable.ic_player_fullscreen_on);
                }
                View view2 = controller.fullscreenButton;
                if (view2 != null) {
                    view2.setContentDescription(controller.fragment.A(controller.isFullscreen ? R.string.generic_disable_full_screen_content_description : R.string.generic_enable_full_screen_content_description));
                    return;
                }
                return;
        }
    }
}
