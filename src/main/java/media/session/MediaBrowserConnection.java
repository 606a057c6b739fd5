/*
 * Connects a MediaBrowserCompat to the given service component as soon as it is constructed, and
 * exposes three LiveData values: connection state, playback state and metadata. When the
 * connection succeeds, a controller is built from the session token and a MediaControllerCallback
 * is registered on it. That callback writes into the same playback state and metadata LiveData
 * objects. playMedia() and whenMediaPlaying() read those values to decide whether to act on the
 * current media or to start new playback. Both methods reach the controller through
 * getTransportControls(), so they may only run after onConnected().
 */
package media.session;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;

import app.di.BaseApplication;
import app.player.options.PlaybackSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;

import com.jalmeno.mediaclient.core.presentation.models.DownloadExtras;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;

public final class MediaBrowserConnection extends MediaBrowserCompat.ConnectionCallback {
  public final BaseApplication activity;
  public final PlaybackSettings listener;
  public final MutableLiveData<Boolean> isConnected;
  public final MutableLiveData<PlaybackStateCompat> playbackState;
  public final MutableLiveData<MediaMetadataCompat> metadata;
  public final MediaBrowserCompat mediaBrowser;
  public MediaControllerCompat mediaController;
  public final MediaControllerCallback callback;

  public MediaBrowserConnection(BaseApplication activity, PlaybackSettings listener, ComponentName name) {
    this.activity = activity;
    this.listener = listener;

    // The connection starts as FALSE and only onConnected() sets it to TRUE.
    MutableLiveData<Boolean> isConnectedData = new MutableLiveData<>();
    isConnectedData.setValue(Boolean.FALSE);
    this.isConnected = isConnectedData;

    MutableLiveData<PlaybackStateCompat> playbackStateData = new MutableLiveData<>();
    // Both playback state and metadata start with the shared placeholders, so readers get a
    // non-null value before the controller reports anything.
    playbackStateData.setValue(PlaybackDefaults.EMPTY_PLAYBACK_STATE);
    this.playbackState = playbackStateData;

    MutableLiveData<MediaMetadataCompat> metadataData = new MutableLiveData<>();
    metadataData.setValue(PlaybackDefaults.EMPTY_METADATA);
    this.metadata = metadataData;

    // The browser reports connect, suspend and failure events back to this object through
    // onConnected(), onConnectionSuspended() and onConnectionFailed().
    MediaBrowserCompat browser = new MediaBrowserCompat(activity, name, this, null);
    browser.connect();
    this.mediaBrowser = browser;
    // The callback receives the same LiveData objects created above, so updates from the
    // controller appear directly in this object's fields.
    this.callback = new MediaControllerCallback(this, playbackStateData, metadataData);
  }

  // Connected: builds a controller from the session token and registers the callback.
  @Override
  public final void onConnected() {
    MediaSessionCompat.Token token = mediaBrowser.getSessionToken();

    MediaControllerCompat controller = new MediaControllerCompat(activity, token);
    controller.registerCallback(callback);
    this.mediaController = controller;
    this.isConnected.setValue(Boolean.TRUE);
  }

  // Marks the browser as disconnected.
  @Override
  public final void onConnectionSuspended() {
    isConnected.setValue(Boolean.FALSE);
  }

  // Marks the browser as disconnected.
  @Override
  public final void onConnectionFailed() {
    isConnected.setValue(Boolean.FALSE);
  }

  /**
   * Do not call this before onConnected() has run. mediaController is unset until then, and this method
   * throws.
   */
  public final MediaControllerCompat.TransportControls getTransportControls() {
    MediaControllerCompat controller = mediaController;
    if (controller == null) {
      // This helper always throws. The throw on the next line only tells the compiler that the
      // branch ends here.
      Intrinsics.throwUninitializedPropertyAccessException("mediaController");
      throw null;
    }

    return controller.getTransportControls();
  }

  public final void playMedia(MediaModel media, Function1<? super MediaControllerCompat.TransportControls, Unit> action) {
    Intrinsics.checkNotNullParameter(media, "media");

    // The user's chosen speed is applied first. For live media, the next lines override it with
    // normal speed 1.0.
    getTransportControls().setPlaybackSpeed(listener.getSelectedSpeed().value);

    MediaControllerCompat.TransportControls transportControls = getTransportControls();
    if (media.isLive) transportControls.setPlaybackSpeed(1.0F);

    String mediaId = media.id;
    PlaybackStateCompat stateCompat = playbackState.getValue();
    // PlaybackStateCompat states 6, 3 and 2 are buffering, playing and paused, so paused media
    // also counts as active here.
    boolean isPlaying = stateCompat != null && (stateCompat.getState() == 6 || stateCompat.getState() == 3 || stateCompat.getState() == 2);

    if (isPlaying) {
      MediaMetadataCompat metadataCompat = metadata.getValue();
      // If the active media has the same id, the action runs on it and nothing is restarted. For
      // example, with media "a" paused and current MEDIA_ID "a", only the action is invoked and
      // playFromUri is skipped.
      if (Intrinsics.areEqual(mediaId, metadataCompat != null ? metadataCompat.getString("android.media.metadata.MEDIA_ID") : null)) {
        action.invoke(getTransportControls());
        return;
      }
    }
    MediaControllerCompat.TransportControls controls = getTransportControls();
    DownloadExtras extras = media.downloadExtras;
    // A non-null local path from the download extras wins over the model's remote uri.
    Uri uri = (media.downloadExtras != null ? extras.localPath : null) != null
      ? (extras != null ? extras.localPath : null)
      : media.uri;

    // The whole model travels to the session in the extras bundle under "KEY_MEDIA".
    Pair<String, MediaModel> mediaPair = new Pair<>("KEY_MEDIA", media);
    Bundle bundle = BundleKt.bundleOf(mediaPair);
    controls.playFromUri(uri, bundle);
  }

  public final void whenMediaPlaying(Function1<? super MediaControllerCompat.TransportControls, Unit> action) {
    PlaybackStateCompat stateCompat = playbackState.getValue();
    // The action runs only when the state is buffering, playing or paused and the current metadata
    // holds a non-null MEDIA_ID. The media id itself is not compared.
    if (stateCompat != null && (stateCompat.getState() == 6 || stateCompat.getState() == 3 || stateCompat.getState() == 2)) {
      MediaMetadataCompat metadataCompat = metadata.getValue();
      if ((metadataCompat != null ? metadataCompat.getString("android.media.metadata.MEDIA_ID") : null) != null) {
        action.invoke(getTransportControls());
      }
    }
  }
}
