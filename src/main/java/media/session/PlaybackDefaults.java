/*
 * Holds two shared placeholders that are built once, when the class is initialised. The first is a
 * playback state with state 0 (none), position 0, speed 0, no actions, no error message and no
 * active queue item. The second is metadata that has a MEDIA_ID entry and a duration of 0.
 */
package media.session;

import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;

public final class PlaybackDefaults {
  public static final PlaybackStateCompat EMPTY_PLAYBACK_STATE;
  public static final MediaMetadataCompat EMPTY_METADATA;

  static {
    ArrayList<PlaybackStateCompat.CustomAction> customActions;
    long activeQueueItemId;
    long capabilities;
    float playbackSpeed = 0.0f;
    long position = 0;
    long bufferedPosition = 0;
    int errorCode = 0;
    CharSequence errorMessage = null;
    long updateTime;
    int state = 0;

    customActions = new ArrayList();
    // -1 marks that no queue item is active.
    activeQueueItemId = -1L;
    capabilities = 0L;

    // The update time is read once here, so every use of EMPTY_PLAYBACK_STATE carries the same
    // timestamp from class initialisation.
    updateTime = SystemClock.elapsedRealtime();
    EMPTY_PLAYBACK_STATE = new PlaybackStateCompat.Builder()
      .setState(state, position, playbackSpeed, updateTime)
      .setBufferedPosition(bufferedPosition)
      .setActions(capabilities)
      .setErrorMessage(errorCode, errorMessage)
      .setActiveQueueItemId(activeQueueItemId)
      .build();

    MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
    metadataBuilder.putString("android.media.metadata.MEDIA_ID", "");
    metadataBuilder.putLong("android.media.metadata.DURATION", 0L);
    EMPTY_METADATA = metadataBuilder.build();
  }
}
