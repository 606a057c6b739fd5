/*
 * Click handler that moves the player's MotionLayout root to its start or end state, depending on
 * the clicked view's selected flag.
 */
package app.player.args;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.jalmeno.mediaclient.core.databinding.FragmentPlayerTvBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LiveStreamToggleClickListener implements View.OnClickListener {

    public final FragmentPlayerTvBinding binding;

    public LiveStreamToggleClickListener(FragmentPlayerTvBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        FragmentPlayerTvBinding vb = this.binding;
        MotionLayout motionLayout = vb.motionRoot;
        Intrinsics.checkNotNullExpressionValue(motionLayout, "mlPlayerLiveStreamRoot");
        // A selected view sends the layout back to its start state, and an unselected one drives
        // it to its end state. This listener never changes the view's selection itself.
        if (view.isSelected()) {
            motionLayout.transitionToStart();
        } else {
            motionLayout.transitionToEnd();
        }
    }
}
