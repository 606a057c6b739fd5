package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import ui.binding.LinearAppImageBinding;

/**
 * Views of the Watch header (layout 2131558714) that WatchHeaderView keeps: the app logo, the
 * fallback shown without a TV provider, the provider row and the progress bar.
 */
public final class WatchHeaderBinding {
    public final AppCompatImageView logo;
    public final AppCompatImageView emptyProviderLogo;
    public final LinearAppImageBinding providerLayout;
    public final View progressBar;

    public WatchHeaderBinding(AppCompatImageView logo, AppCompatImageView emptyProviderLogo,
            LinearAppImageBinding providerLayout, View progressBar) {
        this.logo = logo;
        this.emptyProviderLogo = emptyProviderLogo;
        this.providerLayout = providerLayout;
        this.progressBar = progressBar;
    }
}
