/*
 * Card view holder for one MVPD entity. bind stores the entity and loads its logo into the card
 * image, and a click on the card reports the stored entity to the listener the adapter set.
 */
package app.torrevan;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.model.MvpdEntity;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.binding.CardImageBinding;

import images.ImageLoader;

public final class MvpdViewHolder extends ModelViewHolder<MvpdEntity> implements View.OnClickListener {
    public final CardImageBinding binding;
    public final ImageLoader imageLoader;
    public ModelBinder<? super MvpdEntity> listener;
    /**
     * Null until bind runs; a click before that throws UninitializedPropertyAccessException when a
     * listener is set.
     */
    public MvpdEntity selectedMvpd;
    public static final int viewType = 0;

    public MvpdViewHolder(CardImageBinding cardImageBinding, ImageLoader imageLoader) {
        super(cardImageBinding.cardView);
        View root = cardImageBinding.cardView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = cardImageBinding;
        this.imageLoader = imageLoader;
        // The holder listens on the whole card, so a tap anywhere on it counts as a click.
        root.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ModelBinder<? super MvpdEntity> modelBinder = this.listener;
        if (modelBinder != null) {
            MvpdEntity mvpdEntity = this.selectedMvpd;
            if (mvpdEntity != null) {
                modelBinder.bind(mvpdEntity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mvpd");
                throw null;
            }
        }
    }

    @Override
    public final void bind(MvpdEntity item) {
        Intrinsics.checkNotNullParameter(item, "model");
        // Stored before the logo load, so a click during loading reports this item.
        this.selectedMvpd = item;
        CardImageBinding cardImageBinding = this.binding;
        // The display name becomes the image's content description, so screen readers announce the
        // MVPD.
        cardImageBinding.imageView.setContentDescription(item.displayName);
        ImageLoader.Request request = this.imageLoader.load(item.logoUrl);
        request.fit = true;
        request.into(cardImageBinding.imageView);
    }
}
