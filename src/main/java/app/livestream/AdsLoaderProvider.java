package app.livestream;

import a5.m0_2;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class AdsLoaderProvider implements C5.d_2.b_2 {
    public final PlayerLiveStreamFragment fragment;

    public AdsLoaderProvider(PlayerLiveStreamFragment playerLiveStreamFragment) {
        this.fragment = playerLiveStreamFragment;
    }

    /**
     * Always returns the fragment's single ads loader, whatever the configuration. An unset loader
     * ends in an exception.
     */
    @Override
    public final C5.d_2 a(m0_2.a_2 configuration) {
        U9.f_2<Object>[] array = PlayerLiveStreamFragment.delegatedProperties;
        O9.p_2.f(configuration, "it");
        f5.c_2 adsLoader = fragment.adsLoader;

        if (adsLoader != null) {
            return adsLoader;
        }
        O9.p_2.k("adsLoader");
        throw null;
    }
}
