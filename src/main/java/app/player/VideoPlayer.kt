package app.player

import B5.I_2
import C5.d_2
import S7.ImmutableList
import U5.DefaultTrackSelector
import X5.Util
import a5.ExoPlayerImpl
import a5.M_2
import a5.MediaItem
import a5.PlaybackException
import a5.Player
import a5.SimpleExoPlayer
import app.di.BaseApplication
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.SparseBooleanArray
import androidx.lifecycle.MutableLiveData
import com.jalmeno.mediaclient.presentation.ui.MainActivity
import g5.MediaSessionConnector
import media.session.PlaybackDefaults
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.Collections
import java.util.Locale

class VideoPlayer internal constructor(private val context: BaseApplication, private val player: SimpleExoPlayer) :
    PlaybackController {
    var mediaSourceFactory: I_2? = null
    private var stateListener: d_2? = null
    private var isSeeking = false
    override var isStopped = false
    private var endListener: EndListener? = null
    private var activity: MainActivity? = null
    override var isBuffering = false
    private val playerListener = PlayerListener()
    private var savedVolume: Float = 0.0F
    private var currentTitle: String = ""
    /**
     * Starts with the empty state so observers never get null before the first real update.
     */
    override val playbackStateLiveData = MutableLiveData<PlaybackStateCompat>().apply {
        i(PlaybackDefaults.emptyPlaybackState)
    }
    override val mediaMetadataLiveData = MutableLiveData<MediaMetadataCompat>().apply {
        i(PlaybackDefaults.emptyMetadata)
    }
    private val lazyPlayer: SimpleExoPlayer by lazy { player }

    private inner class PlayerListener : Player.Listener {
        var seekPending = false
        override fun a(error: PlaybackException) {
            Ma.a_2.b(error)
        }

        override fun h0(isPlaying: Boolean) {
            // For live content not marked as buffering, the call runs on every other playing
            // callback: the first sets seekPending, the next one clears it.
            if (isPlaying && isLive() && !isBuffering) {
                if (!seekPending) {
                    seekPending = true
                    exoPlayer.i0(5, 0)
                } else {
                    seekPending = false
                }
            } else if (!isPlaying && !isLive()) {
                // A pause or stop on non-live content clears the flag set by setCallback.
                isBuffering = false
            }
        }

        override fun o(state: Int) {
            // The buffering flag is cleared before both end listeners run, so they see it false.
            if (state == Player.STATE_ENDED) {
                isBuffering = false
                endListener?.onPlaybackEnded()
                activity?.onPlaybackEnded()
            }
        }
    }

    init {
        // Becomes the process-wide default handler, so every URL connection without its own
        // handler accepts all cookies.
        val manager = CookieManager()
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        // Captured here so setFullscreen(false) before any setFullscreen(true) restores the
        // starting volume.
        savedVolume = exoPlayer.volume
        val mediaControllerCallback = MediaControllerCallback(playbackStateLiveData)
        if (CookieHandler.getDefault() != manager) {
            CookieHandler.setDefault(manager)
        }
        val mediaSession = MediaSessionCompat(context, "PlayerVideoComponent")
        mediaSession.b.b(mediaControllerCallback)
        val sessionConnector = MediaSessionConnector(mediaSession)
        sessionConnector.e(exoPlayer)
    }

    val exoPlayer: SimpleExoPlayer
        get() = lazyPlayer

    override fun setMuted(isMuted: Boolean) {
        player.j0()
        val playerImpl: ExoPlayerImpl = player.b
        playerImpl.D0()
        val trackSelector = playerImpl.h as DefaultTrackSelector
        // The seeking flag picks which renderer index gets toggled: 3 here, 2 in the other branch.
        if (isSeeking) {
            val builder = DefaultTrackSelector.Parameters.Builder(context)
            builder.e(context)
            val rendererDisabledFlags: SparseBooleanArray = builder.P
            if (isMuted) {
                // Renderer 3 enabled, text language follows the device locale
                if (rendererDisabledFlags.get(3)) {
                    rendererDisabledFlags.delete(3)
                }
                val language = Locale.getDefault().language
                if (language == null) {
                    builder.f()
                } else {
                    builder.f(language)
                }
                builder.v = true
            } else {
                if (!rendererDisabledFlags.get(3)) {
                    rendererDisabledFlags.put(3, true)
                }
                builder.f()
                builder.v = false
            }
            trackSelector.l(DefaultTrackSelector.Parameters(builder))
        } else {
            val builder = DefaultTrackSelector.Parameters.Builder(context)
            val rendererDisabledFlags: SparseBooleanArray = builder.P
            // Renderer 2 is disabled while captions are off
            if (rendererDisabledFlags.get(2) != !isMuted) {
                if (!isMuted) {
                    rendererDisabledFlags.put(2, true)
                } else {
                    rendererDisabledFlags.delete(2)
                }
            }
            builder.v = true
            builder.e(context)
            trackSelector.l(DefaultTrackSelector.Parameters(builder))
        }
        // Remembered so setPlayerState can apply the same choice to the next item.
        isStopped = isMuted
    }
    
    override fun attachActivity(activity: MainActivity) {
        this.activity = activity
    }
    override fun isPlaying()  = exoPlayer.e()
    override fun setVideo(value: d_2) {
        stateListener = value
    }

    /**
     * True only while the volume is exactly 0, as after setFullscreen(true).
     */
    override val isReady get() = exoPlayer.volume == 0f
    override fun setCallback(callback: EndListener) {
        endListener = callback
        // Registering a callback marks playback as buffering, which blocks the live branch in h0
        // until playback ends or non-live playback stops.
        isBuffering = true
    }

    override fun getVideo() = stateListener

    override fun setFullscreen(videoFullscreenEnabled: Boolean) {
        val newVolume = if (videoFullscreenEnabled) {
            savedVolume = exoPlayer.volume
            0f
        } else {
            savedVolume
        }
        // Volume is applied on the player implementation, clamped to [0, 1]
        val simplePlayer = exoPlayer
        simplePlayer.j0()
        val playerImpl: ExoPlayerImpl = simplePlayer.b
        playerImpl.D0()
        // For example, 1.5 becomes 1 and -0.2 becomes 0. An unchanged value returns early, so no
        // event 22 is sent.
        val clampedVolume = Util.constrainValue(newVolume, 0f, 1f)
        if (playerImpl.Z == clampedVolume) {
            return
        }
        playerImpl.Z = clampedVolume
        playerImpl.u0(1, 2, playerImpl.A.g * clampedVolume)
        playerImpl.l.e(22, M_2(clampedVolume))
    }

    override fun getPlayer(): SimpleExoPlayer {
        val exoPlayer = exoPlayer
        return exoPlayer
    }

    override fun setPlayerState(mediaItem: MediaItem) {
        // Playback stays paused while the item is replaced and is resumed only after b().
        exoPlayer.B(false)

        player.k0()
        player.v(playerListener)
        if (mediaSourceFactory != null) {
            val simplePlayer = exoPlayer
            val mediaSource = mediaSourceFactory!!.a(mediaItem)
            simplePlayer.j0()
            val playerImpl: ExoPlayerImpl = simplePlayer.b
            playerImpl.D0()
            val mediaSources = Collections.singletonList(mediaSource)
            playerImpl.D0()
            playerImpl.v0(mediaSources)
        } else {
            exoPlayer.J(ImmutableList.of(mediaItem))
        }

        exoPlayer.b()
        exoPlayer.B(true)
        // Reapplies the track settings from the last setMuted call to the new item.
        setMuted(isStopped)
    }

    override fun setSourceUrl(value: String) {
        currentTitle = value
    }

    override fun getSource(): String = currentTitle

    override fun setPaused(isPaused: Boolean) {
        exoPlayer.B(isPaused)
    }
    override fun setSeeking(isSeeking: Boolean) {
        this.isSeeking = isSeeking
    }
    /**
     * ExoPlayer reports an unknown duration as a negative value, so a stream with no known length
     * counts as live.
     */
    override fun isLive(): Boolean = exoPlayer.O() || exoPlayer.duration < 0L
    override fun setListener(listener: I_2) {
        mediaSourceFactory = listener
    }
    override fun release() { exoPlayer.release() }
    override fun stop() {
        exoPlayer.stop()
        exoPlayer.o()
    }
}
