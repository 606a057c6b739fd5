package app.livestream;

import W5.r_2;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class AdsViewModelProvider implements N9.a_2 {
    public final PlayerLiveStreamFragment fragment;

    public AdsViewModelProvider(PlayerLiveStreamFragment playerLiveStreamFragment) {
        this.fragment = playerLiveStreamFragment;
    }

    /**
     * Builds a new factory on every call, wired to the current player state and the player view.
     * The ads loader is read from the fragment only when the factory asks for it.
     */
    @Override
    public final Object d() {
        U9.f_2<Object>[] array = PlayerLiveStreamFragment.delegatedProperties;
        B5.q_2 factory = new B5.q_2((r_2)fragment.playerStateLazy.getValue());
        AdsLoaderProvider adsLoaderProvider = new AdsLoaderProvider(fragment);
        factory.c = adsLoaderProvider;
        factory.d = fragment.getPlayerView();
        return factory;
    }
}
