/*
 * Builds a new DefaultMediaSourceFactory on each invoke. It reads media through the data source
 * factory held in the fragment's lazy delegate, asks AdsLoaderProvider for the ads loader, and
 * draws ad overlays on the fragment's player view.
 */
package app.livestream;

import com.google.android.exoplayer2.upstream.DataSource;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class AdsViewModelProvider implements kotlin.jvm.functions.Function0 {
    public final PlayerLiveStreamFragment fragment;

    public AdsViewModelProvider(PlayerLiveStreamFragment playerLiveStreamFragment) {
        this.fragment = playerLiveStreamFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        // The delegate's value is cast to DataSource.Factory, so a value of any other type fails
        // here with ClassCastException.
        com.google.android.exoplayer2.source.DefaultMediaSourceFactory factory = new com.google.android.exoplayer2.source.DefaultMediaSourceFactory((DataSource.Factory) fragment.playerStateLazy$delegate.getValue());
        AdsLoaderProvider adsLoaderProvider = new AdsLoaderProvider(fragment);
        factory.setAdsLoaderProvider(adsLoaderProvider);
        factory.setAdViewProvider(fragment.getPlayerView());
        return factory;
    }
}
