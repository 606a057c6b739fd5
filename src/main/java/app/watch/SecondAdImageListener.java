package app.watch;

import android.graphics.drawable.Drawable;

import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;

/**
 * Drives the bottom banner's visibility from the outcome of its image load.
 */
public final class SecondAdImageListener implements I1.g_2<Drawable> {
    public final WatchFragment this$0;

    public SecondAdImageListener(WatchFragment watchFragment) {
        this.this$0 = watchFragment;
    }

    @Override
    public final void a(J1.i_2 target) {
        O9.p_2.f(target, "target");
        WatchFragment watchFragment = this.this$0;
        U9.f_2<Object>[] delegatedProperties = WatchFragment.$$delegatedProperties;
        // Hides the banner (GONE) so no empty box is left behind.
        watchFragment.getBinding10().bottomBannerImage.setVisibility(8);
    }

    @Override
    public final void b(Object obj, Object obj2, r1.a_2 dataSource) {
        Drawable resource = (Drawable) obj;
        Object model = obj2;
        O9.p_2.f(model, "model");
        O9.p_2.f(dataSource, "dataSource");
        WatchFragment watchFragment = this.this$0;
        U9.f_2<Object>[] delegatedProperties = WatchFragment.$$delegatedProperties;
        // Shows the banner (VISIBLE) once the drawable has arrived.
        watchFragment.getBinding10().bottomBannerImage.setVisibility(0);
    }
}
