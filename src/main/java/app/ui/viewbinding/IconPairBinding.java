/*
 * Keeps two image views and reports the first as the binding's root.
 */
package app.ui.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class IconPairBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView primaryIcon;

    @NonNull
    public final AppCompatImageView secondaryIcon;

    public IconPairBinding(@NonNull AppCompatImageView primaryIcon, @NonNull AppCompatImageView secondaryIcon) {
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
    }


    /** The row's root view. */
    @Override
    @NonNull
    public View getRoot() {
        // The primary icon itself serves as root, so secondaryIcon is reachable only through its
        // field.
        return primaryIcon;
    }
}
