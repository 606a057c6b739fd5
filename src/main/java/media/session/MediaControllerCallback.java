package media.session;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;

/**
 * Pushes session callbacks into the LiveData objects that MediaBrowserConnection created and
 * shares with this callback.
 */
public final class MediaControllerCallback extends MediaControllerCompat.Callback {
  public final MediaBrowserConnection connection;
  public final MutableLiveData<PlaybackStateCompat> playbackState;
  public final MutableLiveData<MediaMetadataCompat> metadata;

  public MediaControllerCallback(MediaBrowserConnection connection, MutableLiveData<PlaybackStateCompat> playbackState, MutableLiveData<MediaMetadataCompat> metadata) {
    this.connection = connection;
    this.playbackState = playbackState;
    this.metadata = metadata;
  }

  @Override
  public final void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
    // When the metadata or its MEDIA_ID lookup is null, the shared empty default is published instead, so
    // observers always get a metadata object with a MEDIA_ID entry.
    MediaMetadataCompat safeMetadata = mediaMetadata == null
        || mediaMetadata.getString("android.media.metadata.MEDIA_ID") == null
        ? PlaybackDefaults.EMPTY_METADATA
        : mediaMetadata;
    metadata.setValue(safeMetadata);
  }

  @Override
  public final void onPlaybackStateChanged(PlaybackStateCompat state) {
    Intrinsics.checkNotNullParameter(state, "state");
    playbackState.setValue(state);
  }

  // Delegates to the connection, which marks itself as disconnected.
  @Override
  public final void onSessionDestroyed() {
    connection.onConnectionFailed();
  }

  @Override
  public final void onSessionEvent(String event, Bundle bundle) {
    // Session events are only logged, and nothing else reacts to them.
    Timber.d(event + ": " + bundle);
  }
}
