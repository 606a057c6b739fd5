package ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import base.BindingHolder;

public final class CardImageBinding implements BindingHolder {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The CardView is passed first and the image view second; there is no separate root field.
     */
    public CardImageBinding(@NonNull CardView cardView2, @NonNull AppCompatImageView appCompatImageView) {
        this.cardView = cardView2;
        this.imageView = appCompatImageView;
    }
}
