package app.player;

import B5.I_2;

import a5.X0_2;
import a5.m0_2;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.D_2;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

/**
 * Player contract: the is-methods report playback state, and the two live data accessors expose
 * media metadata and playback state for observers.
 */
public interface PlaybackController {
    void attachActivity(MainActivity mainActivity);

    String getSource();

    X0_2 getPlayer();

    C5.d_2 getVideo();

    boolean isBuffering();

    boolean isPlaying();

    boolean isReady();

    boolean isSeeking();

    boolean isStopped();

    D_2<MediaMetadataCompat> mediaMetadataLiveData();

    D_2<PlaybackStateCompat> playbackStateLiveData();

    void release();

    void setCallback(EndListener endListener);

    void setFullscreen(boolean z);

    void setListener(I_2 listener);

    void setMediaItem(m0_2 mediaItem);

    void setMuted(boolean z);

    void setPaused(boolean z);

    void setSeeking(boolean z);

    void setSource(String source);

    void setVideo(C5.d_2 video);

    void stop();
}
