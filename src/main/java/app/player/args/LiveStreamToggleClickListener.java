package app.player.args;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import viewbinding.PlayerTvBinding;

import O9.p_2;

/**
 * The clicked view's selected state picks which of the two motion calls runs. This listener never
 * changes that state.
 */
public final class LiveStreamToggleClickListener implements View.OnClickListener {

    public final PlayerTvBinding binding;

    public LiveStreamToggleClickListener(PlayerTvBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PlayerTvBinding vb = this.binding;
        MotionLayout motionLayout = vb.mlPlayerLiveStreamRoot;
        p_2.e(motionLayout, "mlPlayerLiveStreamRoot");
        if (view.isSelected()) {
            motionLayout.G();
        } else {
            motionLayout.F();
        }
    }
}
