/*
 * Keeps the now-playing screen state for an audio player connected to a media browser session. The
 * session's playback-state and metadata LiveData are observed from init until onCleared. Intents
 * passed to send are queued on an unlimited channel and collected in order by one coroutine.
 * updateMediaModel turns session metadata plus stored progress into a MediaModel and publishes it
 * in uiState, which is also exposed as LiveData. resetPlayer stops the session and returns
 * everything to the idle, empty state.
 */
package app.media.intents

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.player.options.PlaybackSettings
import app.events.PodcastPrefs
import media.session.MediaBrowserConnection
import media.session.PlaybackDefaults
import com.jalmeno.mediaclient.core.presentation.models.DownloadExtras
import com.jalmeno.mediaclient.core.presentation.models.MediaModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NowPlayingViewModel(
    val mediaServiceConnection: MediaBrowserConnection,
    private val repository: PodcastPrefs
) : ViewModel() {

    /**
     * Unlimited capacity, so send never suspends waiting for the collector and no intent is
     * dropped.
     */
    private val intents = Channel<PlayerIntent>(Channel.UNLIMITED)

    /**
     * Starts as Idle and is set back to Idle by resetPlayer; updateMediaModel replaces it with
     * Media2 once a non-blank media id arrives.
     */
    val uiState = MutableStateFlow<PlayerUpdate>(PlayerUpdate.Idle.INSTANCE)
    /**
     * The same state for LiveData observers; the flow is only collected while the LiveData has an
     * active observer.
     */
    val uiStateLiveData = uiState.asLiveData()

    var playbackState: PlaybackStateCompat = PlaybackDefaults.EMPTY_PLAYBACK_STATE
    /**
     * Must be assigned before resetPlayer is called, or the first access throws.
     */
    lateinit var playerFeatures: PlaybackSettings
    var playbackIndex = 0
    /**
     * Cached model for the current media id; resetPlayer clears it so the next metadata builds a
     * fresh one.
     */
    var currentMedia: MediaModel? = null

    val handler = Handler(Looper.getMainLooper())
    var active = true

    /**
     * Kept in fields so that onCleared removes the same instances that init registered.
     */
    private val playbackObserver: Observer<PlaybackStateCompat?> = MediaSessionStateObserver(this)
    private val metadataObserver: Observer<MediaMetadataCompat?> = MediaMetadataObserver(this)

    init {
        viewModelScope.launch {
            intents.receiveAsFlow().collect(PlaybackCommandCollector(this@NowPlayingViewModel))
        }

        with(mediaServiceConnection) {
            // observeForever is not tied to a lifecycle, so these registrations stay in place
            // until onCleared removes them.
            playbackState.observeForever(playbackObserver)
            metadata.observeForever(metadataObserver)
        }
        // The first run is posted on the main looper 100 ms after construction.
        handler.postDelayed(PositionUpdateRunnable(this, 0), 100L)
    }

    override fun onCleared() {

        with(mediaServiceConnection) {
            playbackState.removeObserver(playbackObserver)
            metadata.removeObserver(metadataObserver)
        }

        active = false
    }

    /**
     * Speed and stop are only sent when the session is buffering, playing or paused and has a
     * media id; the local and session state is cleared either way. The two checks are separate so
     * the speed goes back to 1.0 before stop is sent.
     */
    fun resetPlayer() {
        // set speed index to 0 (default)
        playerFeatures.preferences.writeValue("key_speed_index", 0)

        // Inside this block playbackState and metadata are the connection's LiveData, not this
        // view model's field of the same name.
        with(mediaServiceConnection) {
            playbackState.value?.let {
                if (it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING ||
                    it.state == PlaybackStateCompat.STATE_PAUSED
                ) {
                    metadata.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let {
                        transportControls.setPlaybackSpeed(1.0f)
                    }
                }
            }
            playbackState.value?.let {
                if (it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING ||
                    it.state == PlaybackStateCompat.STATE_PAUSED
                ) {
                    metadata.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let {
                        transportControls.stop()
                    }
                }
            }
            playbackIndex = 0
            currentMedia = null
            // postValue is applied later on the main thread, so observers may briefly see the old
            // values, while uiState below changes at once.
            metadata.postValue(PlaybackDefaults.EMPTY_METADATA)
            playbackState.postValue(PlaybackDefaults.EMPTY_PLAYBACK_STATE)
            uiState.value = PlayerUpdate.Idle.INSTANCE
        }
    }

    fun send(intent: PlayerIntent) {
        viewModelScope.launch {
            intents.send(intent)
        }
    }

    /**
     * A model is built when none is cached or the cached one has the metadata's id; for a
     * different id the cached model is kept and published again. A null or blank id changes
     * neither currentMedia nor uiState. For example, a cached id A, metadata id A and
     * STATE_BUFFERING give a new model with isPlaying true.
     */
    fun updateMediaModel(playbackState: PlaybackStateCompat, metadata: MediaMetadataCompat) {
        val nowPlayingId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

        // The bundle receiver lets getParcelable below read the bitmaps directly from the metadata
        // bundle.
        with(metadata.bundle) {
            if (nowPlayingId != null && !nowPlayingId.isNullOrBlank()) {
                currentMedia = if (currentMedia == null || currentMedia?.id == metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                    val mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)!!
                    val title = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)
                    val subtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)
                    val description = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION)
                    val mediaUri = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)?.let { uri ->
                        Uri.parse(uri)
                    }
                    val albumArtUri = metadata.getString(MediaMetadataCompat.METADATA_KEY_ART_URI)

                    // Any exception while reading a bitmap gives null, so a bad image entry does
                    // not stop the model from being built.
                    val mediaIcon: Bitmap? = try {
                        getParcelable<Bitmap>(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON) ?: null
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    val mediaArt: Bitmap? = try {
                        getParcelable<Bitmap>(MediaMetadataCompat.METADATA_KEY_ART) ?: null
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    val duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                    val isPlaying = (playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
                        playbackState.state == PlaybackStateCompat.STATE_BUFFERING)
                    val extras = getExtras(metadata)

                    // Progress and listened state come from the repository by media id, not from
                    // the session metadata.
                    MediaModel(mediaId, title, subtitle, description, mediaUri, emptyList(), albumArtUri, mediaIcon, mediaArt, duration, isPlaying, extras, repository.getProgress(mediaId), repository.isListened(mediaId))
                } else {
                    currentMedia
                }

                uiState.value = PlayerUpdate.Media2(currentMedia!!)
            }
        }
    }

    /**
     * A missing album or artist becomes an empty string, and a missing writer gives a null Uri.
     */
    private fun getExtras(metadata: MediaMetadataCompat): DownloadExtras {
        val album = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) ?: ""
        val artist = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: ""
        val dateString = metadata.getString(MediaMetadataCompat.METADATA_KEY_DATE)
        // A null, empty or unparseable date falls back to the current time. The trailing Z is
        // matched literally and the text is read as UTC, the zone DownloadExtras writes it in.
        val date = if (dateString != null && dateString.length != 0) {
            val timeZone = TimeZone.getTimeZone("UTC")
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            format.timeZone = timeZone
            format.runCatching { parse(dateString) }.getOrNull() ?: Date()
        } else {
            Date()
        }
        val writerUri = if (metadata.getString(MediaMetadataCompat.METADATA_KEY_WRITER) != null) {
            Uri.parse(metadata.getString(MediaMetadataCompat.METADATA_KEY_WRITER))
        } else {
            null
        }
        return DownloadExtras(album, artist, date, writerUri)
    }
}
