/*
 * Cycles the playback speed. Each click moves the stored speed index one step forward, wraps it by
 * the number of speed labels, and then refreshes the speed label on screen.
 */
package app.events;

import android.view.View;

import app.player.options.PlaybackSettings;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;

import data.prefs.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OnSpeedClickListener implements View.OnClickListener {
    public final PlayerPodcastFragment fragment;

    public OnSpeedClickListener(PlayerPodcastFragment playerPodcastFragment) {
        this.fragment = playerPodcastFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        PlayerPodcastFragment playerPodcastFragment = fragment;
        PlaybackSettings playbackSettings = playerPodcastFragment.playerFeatures;
        // playerFeatures is a lateinit property; a click that arrives before it is set throws
        // here.
        if (playbackSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerFeatures");
            throw null;
        }
        PreferencesStore preferencesStore = playbackSettings.preferences;
        // The index is written twice. The first write stores index+1, and the second stores the
        // read-back index modulo the label count, so with 5 labels a read-back of 5 is stored as
        // 0.
        preferencesStore.writeValue("key_speed_index", playbackSettings.getSpeedIndex() + 1);
        int speedIndex = playbackSettings.getSpeedIndex();
        Object value = playbackSettings.speedLabels.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        preferencesStore.writeValue("key_speed_index", speedIndex % ((String[]) value).length);
        playerPodcastFragment.updateSpeedLabel();
    }
}
