/*
 * Keeps a MaterialCardView and an AppCompatImageView through BindingHolder; unlike
 * CardImageBinding it has no getRoot, so the card is reached through cardView.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import base.BindingHolder;

public final class MaterialCardImageBinding implements BindingHolder {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView imageView;

    public MaterialCardImageBinding(@NonNull MaterialCardView materialCardView, @NonNull AppCompatImageView appCompatImageView) {
        this.cardView = materialCardView;
        this.imageView = appCompatImageView;
    }
}
