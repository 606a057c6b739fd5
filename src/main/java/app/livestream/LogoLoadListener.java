/*
 * Glide listener that shows the fragment's logo view when its image loads and hides it when
 * loading fails. Both callbacks return false, so Glide still places the image or error drawable on
 * the target itself.
 */
package app.livestream;

import android.graphics.drawable.Drawable;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class LogoLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final PlayerLiveStreamFragment fragment;

    public LogoLoadListener(PlayerLiveStreamFragment playerLiveStreamFragment) {
       this.fragment = playerLiveStreamFragment;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        // 8 is View.GONE, so a failed logo leaves no empty gap in the layout.
        fragment.getBinding().logo.setVisibility(8);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable o, Object o2, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o2, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        // 0 is View.VISIBLE. The view is shown again explicitly because an earlier failed load may
        // have hidden it.
        fragment.getBinding().logo.setVisibility(0);
        return false;
    }
}
