/*
 * Pairs a LinearLayout root with an AppCompatImageView; the constructor takes the layout first
 * even though the image field is declared first, and getRoot returns the layout.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class LinearAppImageBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;

    public LinearAppImageBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.rootLayout = linearLayout;
        this.imageView = appCompatImageView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
