package app.ui.viewbinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;

import binding.BindingHolder;

/**
 * Child views of a ToggleDownloadView root: its action icon and its progress bar, set once at
 * construction.
 */
public final class DownloadToggleBinding implements BindingHolder {
    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final ProgressBar progress;

    public DownloadToggleBinding(@NonNull ToggleDownloadView rootView,
            @NonNull AppCompatImageView actionIcon, @NonNull ProgressBar progress) {
        this.actionIcon = actionIcon;
        this.progress = progress;
    }

}
