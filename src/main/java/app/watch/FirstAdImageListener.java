/*
 * Glide request listener that sets the fragment's top banner image by load outcome: hidden when
 * the load fails, shown when the drawable is ready. Both callbacks return false, so Glide still
 * goes on with its normal target handling.
 */
package app.watch;

import android.graphics.drawable.Drawable;

import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;

public final class FirstAdImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final WatchFragment this$0;

    public FirstAdImageListener(WatchFragment watchFragment) {
        this.this$0 = watchFragment;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        WatchFragment watchFragment = this.this$0;
        // Visibility 8 is View.GONE, so a failed banner takes no layout space.
        watchFragment.getBinding().topBannerImage.setVisibility(8);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        WatchFragment watchFragment = this.this$0;
        // Visibility 0 is View.VISIBLE, so a banner hidden by an earlier failure shows again here.
        watchFragment.getBinding().topBannerImage.setVisibility(0);
        return false;
    }
}
