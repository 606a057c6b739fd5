/*
 * Describes the player surface the app drives: an ExoPlayer with a source URL, an AdsLoader slot,
 * a media-item setter and a media-source factory. It also exposes flags for live, buffering,
 * playing, muted, seeking and captions. Metadata and playback state are exposed as MutableLiveData
 * for observers, alongside release and stop.
 */
package app.player;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

public interface PlaybackController {
    void attachActivity(MainActivity mainActivity);

    String getSource();

    ExoPlayer getPlayer();

    /**
     * getVideo and setVideo carry an AdsLoader.
     */
    AdsLoader getVideo();

    boolean isLive();

    boolean isBuffering();

    boolean isPlaying();

    boolean isMuted();

    boolean isSeeking();

    boolean isCaptionsEnabled();

    MutableLiveData<MediaMetadataCompat> getMediaMetadataLiveData();

    MutableLiveData<PlaybackStateCompat> getPlaybackStateLiveData();

    void release();

    void setCallback(EndListener endListener);

    void setMuted(boolean z);

    void setListener(MediaSource.Factory listener);

    void setPlayerState(MediaItem mediaItem);

    void setCaptionsEnabled(boolean z);

    void setPlayWhenReady(boolean z);

    void setSeeking(boolean z);

    void setSourceUrl(String source);

    void setVideo(AdsLoader video);

    void stop();
}
