package more.ui;

import A9.A_2;
import A9.k_2;

import O9.p_2;

import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;
import app.media.intents.ScreenIntent;

import app.zenralix.MvpdLogoStore;

import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;
import com.jalmeno.mediaclient.presentation.ui.more.UiState;
import com.google.android.material.button.MaterialButton;

import errors.SilentException;

import ui.binding.FragmentMoreBinding;

import util.Messages;

/**
 * Applies each UiState to the More screen. Every branch except Idle first sets the loading state.
 */
public final class MoreStateHandler implements N9.l_2 {
    public final MoreFragment fragment;

    public MoreStateHandler(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final Object b(Object obj) {
        UiState uiState = (UiState) obj;
        U9.f_2<Object>[] properties = MoreFragment.bindingProperties;
        p_2.c(uiState);
        if (uiState instanceof UiState.Idle) {
            // Idle leaves the screen exactly as it is.
            return A_2.a;
        }
        boolean isLoading = uiState instanceof UiState.Loading;
        MoreFragment moreFragment = this.fragment;
        if (isLoading) {
            moreFragment.setLoading(true);
        } else if (uiState instanceof UiState.SignedOut) {
            FragmentMoreBinding binding = moreFragment.getBinding();
            moreFragment.setLoading(false);
            binding.signedInContent.setVisibility(8);
            binding.signedOutContent.setVisibility(0);
            MaterialButton materialButton = binding.actionButton;
            materialButton.setText(2131951865);
            moreFragment.f0();
            MvpdLogoStore logoStore = moreFragment.identityProvider;
            if (logoStore == null) {
                p_2.k("identityProvider");
                throw null;
            }
            // Without a logo, the plain signed-out content stays visible.
            BitmapDrawable loadLogo = logoStore.loadLogo();
            if (loadLogo != null) {
                // Read again from the field, so a null here also throws.
                MvpdLogoStore currentLogoStore = moreFragment.identityProvider;
                if (currentLogoStore == null) {
                    p_2.k("identityProvider");
                    throw null;
                }
                Object[] formatArgs = {currentLogoStore.getProvider()};
                FragmentMoreBinding logoBinding = moreFragment.getBinding();
                // When a logo exists, the logo replaces the signed-out content, and its
                // description includes the provider.
                logoBinding.signedOutContent.setVisibility(8);
                AppCompatImageView appCompatImageView = logoBinding.identityLogo;
                appCompatImageView.setVisibility(0);
                appCompatImageView.setContentDescription(moreFragment.z().getString(2131951807, formatArgs));
                appCompatImageView.setImageDrawable(loadLogo);
            }
            // In the signed-out state the button fires MoreIntentEvent.
            materialButton.setOnClickListener(new SendIntentListener(moreFragment));
        } else if (uiState instanceof UiState.SignedIn) {
            FragmentMoreBinding binding = moreFragment.getBinding();
            moreFragment.setLoading(false);
            MaterialButton materialButton = binding.actionButton;
            materialButton.setText(2131951864);
            binding.signedInContent.setVisibility(0);
            binding.signedOutContent.setVisibility(8);
            // The logo is hidden so a previous signed-out pass leaves nothing behind.
            binding.identityLogo.setVisibility(8);
            ((NowPlayingViewModel) moreFragment.hostViewModel.getValue()).send(PlayerIntent.PlayMedia.INSTANCE);
            ((NowPlayingVideoViewModel) moreFragment.accountViewModel.getValue()).dispatch(ScreenIntent.RefreshChannels.INSTANCE);
            // Both requests above are sent every time SignedIn arrives, not only the first time.
            materialButton.setOnClickListener(new SupportDialogListener(moreFragment));
        } else {
            if (!(uiState instanceof UiState.Error)) {
                // Any UiState subtype other than the four handled ones reaches this throw.
                throw new k_2();
            }
            UiState.Error error = (UiState.Error) uiState;
            moreFragment.setLoading(false);
            Throwable exception = error.exception;
            // A SilentException never shows a message to the user.
            if (exception instanceof SilentException) {
                Ma.a_2.b(exception);
            } else {
                Messages.showMessage(moreFragment, exception.getLocalizedMessage(), 1);
            }
        }
        return A_2.a;
    }
}
