/*
 * Keeps the icon and progress bar of a ToggleDownloadView together with that view. getRoot returns
 * the view under its own type, so callers need no cast.
 */
package app.ui.viewbinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;

import androidx.viewbinding.ViewBinding;

public final class DownloadToggleBinding implements ViewBinding {
    @NonNull
    public final ToggleDownloadView rootView;

    @NonNull
    public final AppCompatImageView ivToggleDownloadIcon;

    @NonNull
    public final ProgressBar pbToggleDownloadLoader;

    /**
     * Takes already built views: actionIcon becomes ivToggleDownloadIcon and progress becomes
     * pbToggleDownloadLoader.
     */
    public DownloadToggleBinding(@NonNull ToggleDownloadView rootView,
            @NonNull AppCompatImageView actionIcon, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.ivToggleDownloadIcon = actionIcon;
        this.pbToggleDownloadLoader = progress;
    }

    @Override
    @NonNull
    public ToggleDownloadView getRoot() {
        return this.rootView;
    }

}
