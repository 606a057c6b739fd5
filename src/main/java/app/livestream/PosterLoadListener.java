package app.livestream;

import android.graphics.drawable.Drawable;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class PosterLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final PlayerLiveStreamFragment fragment;

    public PosterLoadListener(PlayerLiveStreamFragment playerLiveStreamFragment) {
        this.fragment = playerLiveStreamFragment;
    }

    /**
     * When the load fails, the poster holder is set to GONE so no empty space remains.
     */
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        fragment.getBinding().thumbnail.setVisibility(8);
        return false;
    }

    /**
     * When the image is ready, the holder becomes VISIBLE. Only model and dataSource are checked;
     * the first argument is not.
     */
    @Override
    public final boolean onResourceReady(Drawable o, Object o2, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o2, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        fragment.getBinding().thumbnail.setVisibility(0);
        return false;
    }
}
