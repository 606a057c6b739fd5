/*
 * Applies each UiState emitted for the More screen. Idle leaves the view untouched and Loading
 * shows the loading state. LoggedIn and LoggedOut swap the visible content, relabel the action
 * button and give it a new click listener, and Error reports the exception. It reads
 * MoreFragment's binding, its identityProvider and its view models, so it must run while the
 * fragment has a view. Because each state replaces the button listener, the button's action
 * follows the latest state.
 */
package more.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import timber.log.Timber;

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

import app.errors.SilentException;

import ui.binding.FragmentMoreBinding;

import app.ui.common.Messages;

public final class MoreStateHandler implements Function1 {
    public final MoreFragment fragment;

    public MoreStateHandler(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        KProperty<Object>[] properties = MoreFragment.bindingProperties;
        // A null state throws NullPointerException here, before any branch runs.
        Intrinsics.checkNotNull(uiState);
        // Idle returns before setLoading, so whatever loading state was showing stays.
        if (uiState instanceof UiState.Idle) {
            return Unit.INSTANCE;
        }
        boolean isLoading = uiState instanceof UiState.Loading;
        MoreFragment moreFragment = this.fragment;
        if (isLoading) {
            moreFragment.setLoading(true);
        } else if (uiState instanceof UiState.LoggedIn) {
            FragmentMoreBinding binding = moreFragment.getBinding();
            moreFragment.setLoading(false);
            binding.signedInContent.setVisibility(8);
            binding.signedOutContent.setVisibility(0);
            MaterialButton materialButton = binding.actionButton;
            materialButton.setText(2131951865);
            // Throws IllegalStateException if the fragment has no context, before any logo work.
            moreFragment.requireContext();
            MvpdLogoStore logoStore = moreFragment.identityProvider;
            // An unset identityProvider throws UninitializedPropertyAccessException naming the
            // property.
            if (logoStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("identityProvider");
                throw null;
            }
            BitmapDrawable loadLogo = logoStore.loadLogo();
            // With no logo, the logo view keeps whatever visibility an earlier state gave it; with
            // one, the logo is shown with a content description formatted with the provider name.
            if (loadLogo != null) {
                MvpdLogoStore currentLogoStore = moreFragment.identityProvider;
                if (currentLogoStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("identityProvider");
                    throw null;
                }
                Object[] formatArgs = {currentLogoStore.getProvider()};
                FragmentMoreBinding logoBinding = moreFragment.getBinding();
                logoBinding.signedOutContent.setVisibility(8);
                AppCompatImageView appCompatImageView = logoBinding.identityLogo;
                appCompatImageView.setVisibility(0);
                appCompatImageView.setContentDescription(moreFragment.getResources().getString(2131951807, formatArgs));
                appCompatImageView.setImageDrawable(loadLogo);
            }
            // Signed in, the button fires MoreIntentEvent (sign out).
            materialButton.setOnClickListener(new SendIntentListener(moreFragment));
        } else if (uiState instanceof UiState.LoggedOut) {
            FragmentMoreBinding binding = moreFragment.getBinding();
            moreFragment.setLoading(false);
            MaterialButton materialButton = binding.actionButton;
            materialButton.setText(2131951864);
            binding.signedInContent.setVisibility(0);
            binding.signedOutContent.setVisibility(8);
            binding.identityLogo.setVisibility(8);
            ((NowPlayingViewModel) moreFragment.hostViewModel.getValue()).send(PlayerIntent.PlayMedia.INSTANCE);
            ((NowPlayingVideoViewModel) moreFragment.accountViewModel.getValue()).dispatch(ScreenIntent.RefreshChannels.INSTANCE);
            // Both view models are sent their intents each time LoggedOut arrives, repeats
            // included; the button then opens the support destination instead of sending the
            // sign-out event.
            materialButton.setOnClickListener(new SupportDialogListener(moreFragment));
        } else {
            if (!(uiState instanceof UiState.Error)) {
                // A UiState subtype not handled above ends here with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            UiState.Error error = (UiState.Error) uiState;
            moreFragment.setLoading(false);
            Throwable exception = error.exception;
            // SilentException is only logged through Timber; any other exception is shown to the
            // user with its localized message.
            if (exception instanceof SilentException) {
                Timber.e(exception);
            } else {
                Messages.showMessage(moreFragment, exception.getLocalizedMessage(), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
