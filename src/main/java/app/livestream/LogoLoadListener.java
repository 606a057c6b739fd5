package app.livestream;

import android.graphics.drawable.Drawable;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class LogoLoadListener implements I1.g_2<Drawable> {
    public final PlayerLiveStreamFragment fragment;

    public LogoLoadListener(PlayerLiveStreamFragment playerLiveStreamFragment) {
       this.fragment = playerLiveStreamFragment;
    }

    /**
     * When the load fails, the logo is set to GONE so it takes no layout space.
     */
    @Override
    public final void a(J1.i_2 target) {
        O9.p_2.f(target, "target");
        U9.f_2<Object>[] array = PlayerLiveStreamFragment.delegatedProperties;
        fragment.getBinding().programLogo.setVisibility(8);
    }

    /**
     * Once loaded, the logo is shown as VISIBLE. Only model and dataSource are checked for null.
     */
    @Override
    public final void b(Object o, Object o2, r1.a_2 dataSource) {
        O9.p_2.f(o2, "model");
        O9.p_2.f(dataSource, "dataSource");
        U9.f_2<Object>[] array = PlayerLiveStreamFragment.delegatedProperties;
        fragment.getBinding().programLogo.setVisibility(0);
    }
}
