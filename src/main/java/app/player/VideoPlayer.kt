/*
 * Wraps one ExoPlayer as a PlaybackController: init installs an accept-all default cookie manager
 * and binds the player to a media session whose controller callback holds playbackStateLiveData.
 * setPlayerState loads an item through a MediaSource.Factory or directly and starts it, while
 * caption, mute, seeking and buffering state sit in fields read back by the getters. A private
 * listener seeks live streams to 0 on alternate starts and reports the end of playback. release
 * unwinds the session before releasing the player.
 */
package app.player

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.common.collect.ImmutableList
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer as SimpleExoPlayer
import app.di.BaseApplication
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import com.jalmeno.mediaclient.presentation.ui.MainActivity
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import media.session.PlaybackDefaults
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import timber.log.Timber
import java.util.Locale

class VideoPlayer(private val context: BaseApplication, private val player: SimpleExoPlayer) :
    PlaybackController {
    var mediaSourceFactory: MediaSource.Factory? = null
    private var stateListener: AdsLoader? = null
    /**
     * Picks which branch setCaptionsEnabled takes; only setSeeking changes it.
     */
    private var isSeeking = false
    private var captionsEnabled = false
    private var endListener: EndListener? = null
    private var activity: MainActivity? = null
    /**
     * Set by setCallback and cleared when playback ends or a non-live item stops playing; while
     * true, live items get no seek to 0.
     */
    private var isBuffering = false
    private val playerListener = PlayerListener()
    /**
     * The volume that setMuted(false) restores; each setMuted(true) overwrites it with the volume
     * at that moment.
     */
    private var savedVolume: Float = 0.0F
    private var currentTitle: String = ""
    private val playbackStateLiveData = MutableLiveData<PlaybackStateCompat>().apply {
        value = PlaybackDefaults.EMPTY_PLAYBACK_STATE
    }
    private val mediaMetadataLiveData = MutableLiveData<MediaMetadataCompat>().apply {
        value = PlaybackDefaults.EMPTY_METADATA
    }
    /**
     * Declared before init, so exoPlayer already resolves to the constructor's player when init
     * reads it; exoPlayer and player are the same object.
     */
    private val lazyPlayer: SimpleExoPlayer by lazy { player }
    private var mediaSession: MediaSessionCompat? = null
    private var mediaControllerCallback: MediaControllerCallback? = null
    private var sessionConnector: MediaSessionConnector? = null

    private inner class PlayerListener : Player.Listener {
        /**
         * Alternates on qualifying starts: the first live start seeks to 0 and sets it, the next
         * only clears it, so a seek happens on every other qualifying start.
         */
        var seekPending = false
        override fun onPlayerError(error: PlaybackException) {
            Timber.e(error)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying && isLive() && !isBuffering) {
                if (!seekPending) {
                    seekPending = true
                    exoPlayer.seekTo(0)
                } else {
                    seekPending = false
                }
            } else if (!isPlaying && !isLive()) {
                isBuffering = false
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            // Clears isBuffering, then notifies the end listener and then the attached activity,
            // either of which may be absent.
            if (state == Player.STATE_ENDED) {
                isBuffering = false
                endListener?.onEnd()
                activity?.onEnd()
            }
        }
    }

    init {
        val manager = CookieManager()
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        // Captured here so setMuted(false) before any setMuted(true) restores the
        // starting volume.
        savedVolume = exoPlayer.volume
        val mediaControllerCallback = MediaControllerCallback(playbackStateLiveData)
        // Makes the accept-all manager the process-wide default cookie handler consulted by
        // java.net HTTP connections.
        if (CookieHandler.getDefault() != manager) {
            CookieHandler.setDefault(manager)
        }
        val mediaSession = MediaSessionCompat(context, "PlayerVideoComponent")
        // Registered on the session's own controller, so the callback holding
        // playbackStateLiveData sees this session's changes.
        mediaSession.controller.registerCallback(mediaControllerCallback)
        val sessionConnector = MediaSessionConnector(mediaSession)
        sessionConnector.setPlayer(exoPlayer)
        this.mediaSession = mediaSession
        this.mediaControllerCallback = mediaControllerCallback
        this.sessionConnector = sessionConnector
    }

    val exoPlayer: SimpleExoPlayer
        get() = lazyPlayer

    override fun setCaptionsEnabled(enabled: Boolean) {
        val trackSelector = player.trackSelector as DefaultTrackSelector
        // Both branches start from fresh default parameters, so settings from an earlier call are
        // replaced, not merged. Example: isSeeking false and enabled true leaves renderer 2
        // enabled with captioning-manager preferences.
        if (isSeeking) {
            val builder = DefaultTrackSelector.Parameters.Builder(context)
            // Runs before the language calls below, so they replace whatever language this picked.
            builder.setPreferredTextLanguageAndRoleFlagsToCaptioningManagerSettings(context)
            if (enabled) {
                // Renderer 3 enabled, text language follows the device locale
                builder.setRendererDisabled(3, false)
                val language = Locale.getDefault().language
                if (language == null) {
                    builder.setPreferredTextLanguages()
                } else {
                    builder.setPreferredTextLanguage(language)
                }
                builder.setSelectUndeterminedTextLanguage(true)
            } else {
                builder.setRendererDisabled(3, true)
                builder.setPreferredTextLanguages()
                builder.setSelectUndeterminedTextLanguage(false)
            }
            trackSelector.setParameters(builder.build())
        } else {
            val builder = DefaultTrackSelector.Parameters.Builder(context)
            // Renderer 2 is disabled while captions are off
            builder.setRendererDisabled(2, !enabled)
            builder.setSelectUndeterminedTextLanguage(true)
            // Called last in this branch, so the captioning manager's language preference stands.
            builder.setPreferredTextLanguageAndRoleFlagsToCaptioningManagerSettings(context)
            trackSelector.setParameters(builder.build())
        }
        captionsEnabled = enabled
    }
    
    override fun isCaptionsEnabled() = captionsEnabled
    override fun isBuffering() = isBuffering
    override fun isSeeking() = isSeeking
    override fun getPlaybackStateLiveData() = playbackStateLiveData
    override fun getMediaMetadataLiveData() = mediaMetadataLiveData

    override fun attachActivity(activity: MainActivity) {
        this.activity = activity
    }
    override fun isPlaying()  = exoPlayer.isPlaying
    override fun setVideo(value: AdsLoader?) {
        stateListener = value
    }

    /**
     * True only while the volume is exactly 0, as after setMuted(true).
     */
    override fun isMuted() = exoPlayer.volume == 0f
    /**
     * Besides storing the listener, sets isBuffering, which suppresses the live seek to 0 until
     * playback ends or a non-live item stops.
     */
    override fun setCallback(callback: EndListener) {
        endListener = callback
        isBuffering = true
    }

    override fun getVideo() = stateListener

    /**
     * Example: at volume 0.8, setMuted(true) saves 0.8 and sets 0, and setMuted(false) restores
     * 0.8; a second setMuted(true) while muted saves 0, so the next unmute stays at 0.
     */
    override fun setMuted(muted: Boolean) {
        val newVolume = if (muted) {
            savedVolume = exoPlayer.volume
            0f
        } else {
            savedVolume
        }
        // The player clamps the volume to [0, 1]: 1.5 becomes 1 and -0.2 becomes 0.
        exoPlayer.volume = newVolume
    }

    override fun getPlayer(): SimpleExoPlayer {
        val exoPlayer = exoPlayer
        return exoPlayer
    }

    override fun setPlayerState(mediaItem: MediaItem) {
        exoPlayer.playWhenReady = false

        player.addListener(playerListener)
        // A factory given through setListener takes precedence; otherwise the item becomes a
        // one-item playlist that replaces any previous items.
        if (mediaSourceFactory != null) {
            val mediaSource = mediaSourceFactory!!.createMediaSource(mediaItem)
            exoPlayer.setMediaSource(mediaSource)
        } else {
            exoPlayer.setMediaItems(ImmutableList.of(mediaItem))
        }

        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        // Reapplies the track settings from the last setCaptionsEnabled call to the new item.
        setCaptionsEnabled(captionsEnabled)
    }

    override fun setSourceUrl(value: String) {
        currentTitle = value
    }

    override fun getSource(): String = currentTitle

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        exoPlayer.playWhenReady = playWhenReady
    }
    override fun setSeeking(isSeeking: Boolean) {
        this.isSeeking = isSeeking
    }
    /**
     * An unknown duration is C.TIME_UNSET, a negative value, so an item still loading or without a
     * length also counts as live.
     */
    override fun isLive(): Boolean = exoPlayer.isCurrentMediaItemLive || exoPlayer.duration < 0L
    override fun setListener(listener: MediaSource.Factory?) {
        mediaSourceFactory = listener
    }
    override fun release() {
        // Detaches the connector and callback before releasing the session, and releases the
        // session before the player, so neither is used after release.
        sessionConnector?.setPlayer(null)
        mediaControllerCallback?.let { mediaSession?.controller?.unregisterCallback(it) }
        mediaSession?.release()
        exoPlayer.release()
    }
    override fun stop() {
        // Only stops and clears items; the session and listener stay attached, so setPlayerState
        // can load again.
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
    }
}
