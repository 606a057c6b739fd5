/*
 * Handles a fragment result for the podcast player by ignoring the request key and bundle and
 * calling updateSleepButton(true), the opposite of the false that PlayerStateHandler passes
 * whenever new media arrives.
 */
package app.events;

import android.os.Bundle;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FragmentResultListener implements Function2 {
    public final PlayerPodcastFragment fragment;

    public FragmentResultListener(PlayerPodcastFragment playerPodcastFragment) {
        this.fragment = playerPodcastFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        PlayerPodcastFragment playerPodcastFragment = fragment;
        // Both arguments must be non-null even though their contents are never read; a null key or
        // bundle throws before the button is updated.
        Intrinsics.checkNotNullParameter(playerPodcastFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "<unused var>");
        playerPodcastFragment.updateSleepButton(true);
        return Unit.INSTANCE;
    }
}
