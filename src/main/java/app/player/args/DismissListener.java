package app.player.args;

import android.content.DialogInterface;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import O9.p_2;

import viewbinding.PlayerTvBinding;

/**
 * Runs on every cancel. Because the OK button also cancels, this runs after OK too.
 */
public final class DismissListener implements DialogInterface.OnCancelListener {

    public final PlayerTvFragment fragment;

    public DismissListener(PlayerTvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        PlayerTvFragment fragment = this.fragment;
        p_2.f(fragment, "this$0");
        PlayerTvBinding binding = fragment.getBinding();
        // 8 is View.GONE.
        binding.playerInfo.loadingView.setVisibility(8);
        fragment.reloadPlayer();
    }
}
