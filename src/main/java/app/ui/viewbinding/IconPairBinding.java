package app.ui.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import binding.BindingHolder;

/**
 * Holds two image views and no container reference. Both icons are fixed once the binding is
 * built.
 */
public final class IconPairBinding implements BindingHolder {
    @NonNull
    public final AppCompatImageView primaryIcon;

    @NonNull
    public final AppCompatImageView secondaryIcon;

    public IconPairBinding(@NonNull AppCompatImageView primaryIcon, @NonNull AppCompatImageView secondaryIcon) {
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
    }

}
