/*
 * Bridges media session callbacks into app state: each playback state change is published to the
 * LiveData given at construction, and session events are only logged.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;

public final class MediaControllerCallback extends MediaControllerCompat.Callback {
    public final MutableLiveData<PlaybackStateCompat> playbackStateLiveData;

    public MediaControllerCallback(MutableLiveData<PlaybackStateCompat> playbackStateLiveData) {
        this.playbackStateLiveData = playbackStateLiveData;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
        // A null state throws here instead of reaching observers.
        Intrinsics.checkNotNullParameter(playbackStateCompat, "state");
        // LiveData.setValue throws off the main thread, so these callbacks must be delivered on
        // it.
        this.playbackStateLiveData.setValue(playbackStateCompat);
    }

    @Override
    public final void onSessionEvent(String str, Bundle bundle) {
        Timber.d(str + ": " + bundle);
    }
}
