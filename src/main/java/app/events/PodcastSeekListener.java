/*
 * Forwards a seek bar position to the player: the SeekBar argument is only null-checked, and the
 * Integer argument is sent as a SeekToMedia intent.
 */
package app.events;

import android.widget.SeekBar;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;

import app.media.intents.PlayerIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PodcastSeekListener implements Function2 {
    public final PlayerPodcastFragment fragment;

    public PodcastSeekListener(PlayerPodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SeekBar seekBar = (SeekBar) obj;
        // Unboxing means a null position throws NullPointerException before any intent is sent;
        // the value is passed through as it is, with no clamping.
        int intValue = ((Integer) obj2).intValue();
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        Intrinsics.checkNotNullParameter(seekBar, "<unused var>");
        fragment.getPlayerViewModel().send(new PlayerIntent.SeekToMedia(intValue));
        return Unit.INSTANCE;
    }
}
