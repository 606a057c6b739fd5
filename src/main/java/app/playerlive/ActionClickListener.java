package app.playerlive;

import O9.p_2;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ui.viewbinding.MotionAboutBinding;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import extensions.Messages;

/**
 * One class serves two unrelated views. mode decides how target is cast, so a mode paired with the
 * wrong target type throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ActionClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.target;
        // 0 runs the about section transition, any other mode leaves the TV player
        switch (mode) {
            case 0:
                MotionAboutBinding motionAboutBinding = (MotionAboutBinding) obj;
                U9.f_2<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
                p_2.f(motionAboutBinding, "$this_with");
                MotionLayout motionLayout = motionAboutBinding.motionLayout;
                // The direction follows the clicked view's selected flag; the motion layout's own
                // progress is not checked. The flag must be kept in step with the section state.
                if (view.isSelected()) {
                    motionLayout.G();
                } else {
                    motionLayout.F();
                }
                return;
            default:
                PlayerTvFragment playerTvFragment = (PlayerTvFragment) obj;
                U9.f_2<Object>[] propertyDelegates2 = PlayerTvFragment.propertyDelegates;
                p_2.f(playerTvFragment, "this$0");
                // Leaves the TV player by navigating up, not through onBackPressed.
                Messages.navigateUp(playerTvFragment);
                return;
        }
    }
}
