/*
 * Lets ExoPlayer's media source factory fetch the live-stream fragment's IMA ads loader. The field
 * is read from the fragment on every request, so a loader the fragment sets after this provider is
 * built is still found. The ad configuration passed in is checked only for null and never changes
 * which loader comes back.
 */
package app.livestream;

import com.google.android.exoplayer2.MediaItem;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class AdsLoaderProvider implements com.google.android.exoplayer2.source.ads.AdsLoader.Provider {
    public final PlayerLiveStreamFragment fragment;

    public AdsLoaderProvider(PlayerLiveStreamFragment playerLiveStreamFragment) {
        this.fragment = playerLiveStreamFragment;
    }

    @Override
    public final com.google.android.exoplayer2.source.ads.AdsLoader getAdsLoader(MediaItem.AdsConfiguration configuration) {
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "it");
        com.google.android.exoplayer2.ext.ima.ImaAdsLoader adsLoader = fragment.adsLoader;

        // A null field means the fragment has not created its loader yet. The Kotlin intrinsic
        // below then throws UninitializedPropertyAccessException naming adsLoader, so null is
        // never returned.
        if (adsLoader != null) {
            return adsLoader;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adsLoader");
        throw null;
    }
}
