/*
 * Cancel handler for a dialog shown over PlayerTvFragment. It hides the player's progress bar and
 * then makes the fragment apply its pending channel.
 */
package app.player.args;

import android.content.DialogInterface;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.core.databinding.FragmentPlayerTvBinding;

public final class DismissListener implements DialogInterface.OnCancelListener {

    public final PlayerTvFragment fragment;

    public DismissListener(PlayerTvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        PlayerTvFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentPlayerTvBinding binding = fragment.getBinding();
        // 8 is View.GONE, so the spinner disappears once the dialog is cancelled.
        binding.playerLayout.progressBar.setVisibility(8);
        fragment.applyPendingChannel();
    }
}
