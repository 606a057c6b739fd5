package app.torrevan;

import O9.p_2;

import android.view.View;

import app.model.MvpdEntity;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.binding.CardImageBinding;

import images.DefaultImageLoader;
import images.ImageLoader;

public final class MvpdViewHolder extends ModelViewHolder<MvpdEntity> implements View.OnClickListener {
    public final CardImageBinding binding;
    public final ImageLoader imageLoader;
    public ModelBinder<? super MvpdEntity> listener;
    public MvpdEntity selectedMvpd;
    public static final int viewType = 0;

    public MvpdViewHolder(CardImageBinding cardImageBinding, ImageLoader imageLoader) {
        super(cardImageBinding.cardView);
        View root = cardImageBinding.cardView;
        p_2.e(root, "getRoot(...)");
        this.binding = cardImageBinding;
        this.imageLoader = imageLoader;
        // Registered once per holder on the whole card; bind only swaps selectedMvpd, so recycled
        // holders keep this listener.
        root.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        p_2.f(view, "view");
        ModelBinder<? super MvpdEntity> modelBinder = this.listener;
        if (modelBinder != null) {
            MvpdEntity mvpdEntity = this.selectedMvpd;
            // A click before the first bind ends in an exception. With no listener set, clicks are
            // ignored.
            if (mvpdEntity != null) {
                modelBinder.bind(mvpdEntity);
            } else {
                p_2.k("mvpd");
                throw null;
            }
        }
    }

    @Override
    public final void bind(MvpdEntity item) {
        p_2.f(item, "model");
        this.selectedMvpd = item;
        CardImageBinding cardImageBinding = this.binding;
        // displayName is the accessibility label for the logo image.
        cardImageBinding.imageView.setContentDescription(item.displayName);
        DefaultImageLoader.Request request = this.imageLoader.load(item.logoUrl);
        request.fit = true;
        request.into(cardImageBinding.imageView);
    }
}
