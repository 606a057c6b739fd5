package app.livestream;

import android.graphics.drawable.Drawable;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class PosterLoadListener implements I1.g_2<Drawable> {
    public final PlayerLiveStreamFragment fragment;

    public PosterLoadListener(PlayerLiveStreamFragment playerLiveStreamFragment) {
        this.fragment = playerLiveStreamFragment;
    }

    /**
     * When the load fails, the poster holder is set to GONE so no empty space remains.
     */
    @Override
    public final void a(J1.i_2 target) {
        O9.p_2.f(target, "target");
        U9.f_2<Object>[] array = PlayerLiveStreamFragment.delegatedProperties;
        fragment.getBinding().posterHolder.setVisibility(8);
    }

    /**
     * When the image is ready, the holder becomes VISIBLE. Only model and dataSource are checked;
     * the first argument is not.
     */
    @Override
    public final void b(Object o, Object o2, r1.a_2 dataSource) {
        O9.p_2.f(o2, "model");
        O9.p_2.f(dataSource, "dataSource");
        U9.f_2<Object>[] array = PlayerLiveStreamFragment.delegatedProperties;
        fragment.getBinding().posterHolder.setVisibility(0);
    }
}
