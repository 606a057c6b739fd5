/*
 * Background work that ends a sleep timer. It resets the stored sleep choice, then reads the media
 * session's current playback state and metadata and halts playback. An item with a negative
 * duration is stopped and any other item is paused. The worker reports failure when the state is
 * missing, playback is not playing, paused or buffering, or no media id is loaded, and success
 * once the transport command is sent.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.player.options.PlaybackSettings;

import media.session.MediaBrowserConnection;

public final class SleepWorker extends Worker {

    public final MediaBrowserConnection mediaServiceConnection;

    public final PlaybackSettings playerFeatures;

    public SleepWorker(Context appContext, WorkerParameters workerParams, MediaBrowserConnection mediaServiceConnection, PlaybackSettings playerFeatures) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        Intrinsics.checkNotNullParameter(mediaServiceConnection, "mediaServiceConnection");
        Intrinsics.checkNotNullParameter(playerFeatures, "playerFeatures");
        this.mediaServiceConnection = mediaServiceConnection;
        this.playerFeatures = playerFeatures;
    }

    // Clears the stored sleep option, then acts on playback if a media item is loaded
    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        // The reset runs before any check, so even a failed run leaves the stored index at 0.
        this.playerFeatures.preferences.writeValue("key_sleep_index", 0);
        LiveData liveData = this.mediaServiceConnection.playbackState;
        LiveData liveData2 = this.mediaServiceConnection.metadata;
        // getValue returns the last value posted to the LiveData without observing it. Null means
        // no state has arrived yet.
        PlaybackStateCompat playbackStateCompat = (PlaybackStateCompat) liveData.getValue();
        if (playbackStateCompat == null) {
            return new ListenableWorker.Result.Failure();
        }
        int i = playbackStateCompat.getState();
        // Only PlaybackStateCompat STATE_BUFFERING (6), STATE_PLAYING (3) and STATE_PAUSED (2) go
        // on; every other state fails.
        if (i != 6 && i != 3 && i != 2) {
            return new ListenableWorker.Result.Failure();
        }
        MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) liveData2.getValue();
        if ((mediaMetadataCompat != null ? mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID") : null) == null) {
            return new ListenableWorker.Result.Failure();
        }
        MediaMetadataCompat mediaMetadataCompat2 = (MediaMetadataCompat) liveData2.getValue();
        // A negative duration marks an item without a known length. If the metadata is gone by
        // this second read, z stays false and the item is paused.
        boolean z = mediaMetadataCompat2 != null && mediaMetadataCompat2.getLong("android.media.metadata.DURATION") < 0L;
        MediaControllerCompat.TransportControls transportControls = this.mediaServiceConnection.getTransportControls();
        if (z) {
            transportControls.stop();
        } else {
            transportControls.pause();
        }
        return new ListenableWorker.Result.Success();
    }
}
