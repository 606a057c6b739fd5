/*
 * Click handler whose constructor mode decides how the untyped target is read: a
 * MotionAboutBinding for mode 0, a PlayerTvFragment otherwise. A target of the wrong type for its
 * mode is not caught at construction; it fails with ClassCastException only when the view is
 * clicked.
 */
package app.playerlive;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ui.viewbinding.MotionAboutBinding;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import app.ui.common.Messages;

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
                kotlin.reflect.KProperty<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(motionAboutBinding, "$this_with");
                MotionLayout motionLayout = motionAboutBinding.motionLayout;
                // The clicked view's own selected state picks the direction: a selected view
                // animates back to the start constraint set, an unselected one to the end.
                if (view.isSelected()) {
                    motionLayout.transitionToStart();
                } else {
                    motionLayout.transitionToEnd();
                }
                return;
            default:
                PlayerTvFragment playerTvFragment = (PlayerTvFragment) obj;
                kotlin.reflect.KProperty<Object>[] propertyDelegates2 = PlayerTvFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(playerTvFragment, "this$0");
                // Delegates to Messages.navigateUp with the fragment; the clicked view plays no
                // part in this branch.
                Messages.navigateUp(playerTvFragment);
                return;
        }
    }
}
