/*
 * Pairs a FrameLayout root with a ProgressBar; getRoot returns the frame, and callers reach the
 * bar only through its public field.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProgressBar progressBar;

    public FrameProgressBinding(@NonNull FrameLayout frameLayout2, @NonNull ProgressBar progressBar2) {
        this.frameLayout = frameLayout2;
        this.progressBar = progressBar2;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.frameLayout;
    }
}
