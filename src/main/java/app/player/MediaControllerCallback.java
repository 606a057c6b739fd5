package app.player;

import O9.p_2;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.D_2;

/**
 * Passes session callbacks to the live data given at construction.
 */
public final class MediaControllerCallback extends MediaControllerCompat.a_2 {
    public final D_2<PlaybackStateCompat> playbackStateLiveData;

    public MediaControllerCallback(D_2<PlaybackStateCompat> playbackStateLiveData) {
        this.playbackStateLiveData = playbackStateLiveData;
    }

    @Override
    public final void b(PlaybackStateCompat playbackStateCompat) {
        p_2.f(playbackStateCompat, "state");
        // Every reported state is handed on with no filtering or deduplication.
        this.playbackStateLiveData.i(playbackStateCompat);
    }

    @Override
    public final void d(String str, Bundle bundle) {
        // A null bundle prints as "null", for example "seek: null".
        Ma.a_2.c(str + ": " + bundle);
    }
}
