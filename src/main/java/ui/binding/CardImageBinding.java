/*
 * Pairs a CardView root with an image view; getRoot returns the card, so callers attach the card
 * and reach the image only through its public field.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;

    public CardImageBinding(@NonNull CardView cardView2, @NonNull AppCompatImageView appCompatImageView) {
        this.cardView = cardView2;
        this.imageView = appCompatImageView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return this.cardView;
    }
}
