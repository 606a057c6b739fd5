/*
 * Keeps the now-playing audio screen in step with a media service connection. Intents passed to
 * send queue in an unlimited channel, and a single NowPlayingIntentCollector running in
 * viewModelScope handles them in order. Playback state and metadata come from the connection's
 * LiveData through observers registered forever in init and removed in onCleared. Each metadata
 * emission rebuilds the MediaModel from the latest cached playback state and publishes Loaded. A
 * main-looper handler posts PositionUpdater 100 ms after construction, and reset returns speed,
 * selection, position and published values to their empty starting points.
 */
package com.jalmeno.mediaclient.core.presentation.viewmodels

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.media.client.core.presentation.nowplaying.NowPlayingIntent
import app.media.client.core.presentation.nowplaying.NowPlayingIntentCollector
import app.media.client.core.presentation.nowplaying.NowPlayingState
import app.media.client.core.presentation.nowplaying.PlaybackSpeedCommand
import app.media.client.core.presentation.nowplaying.PositionUpdater
import app.media.client.core.presentation.nowplaying.ResetCommand
import app.media.client.core.presentation.nowplaying.isNull
import app.media.client.core.presentation.ui.player.audio.features.PlayerFeatures
import app.media.client.core.presentation.ui.player.audio.podcast.PodcastPreference
import app.media.client.core.service.media.connection.EMPTY_METADATA
import app.media.client.core.service.media.connection.EMPTY_PLAYBACK_STATE
import app.media.client.core.service.media.connection.MediaServiceConnection
import com.jalmeno.mediaclient.core.presentation.models.DownloadExtras
import com.jalmeno.mediaclient.core.presentation.models.MediaModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class NowPlayingViewModel(
    val mediaServiceConnection: MediaServiceConnection,
    val podCastPreference: PodcastPreference
):ViewModel() {

    /**
     * Unlimited capacity means sending never waits for buffer space, and the one collector takes
     * intents in the order they entered the channel.
     */
    val intents = Channel<NowPlayingIntent>(Channel.UNLIMITED)
    val state = MutableStateFlow<NowPlayingState>(NowPlayingState.Initial)

    /**
     * reset dereferences this, so calling reset before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerFeatures: PlayerFeatures

    /**
     * Latest playback state, cached so that metadataObserver can derive isPlaying. Metadata that
     * arrives before any playback state is paired with EMPTY_PLAYBACK_STATE.
     */
    var playbackState: PlaybackStateCompat = EMPTY_PLAYBACK_STATE
    var mediaModel:MediaModel?=null
    var  mediaPosition=0

    val handler = Handler(Looper.getMainLooper())

    /**
     * onCleared sets this to false, and nothing else in this class changes it.
     */
    var isActive = true

    val stateLiveData = state.asLiveData()

    val playbackStateObserver = Observer<PlaybackStateCompat> {
        playbackState = it
    }
    val metadataObserver = Observer<MediaMetadataCompat> {state->
        updateMetadata(
            playbackState,
            state
        )
    }

    init {
        // consumeAsFlow can be collected only once, so this launch is the only consumer. It stops
        // when viewModelScope is cancelled on clear.
        viewModelScope.launch {
            intents
                .consumeAsFlow()
                .collect(NowPlayingIntentCollector(this@NowPlayingViewModel))
        }
        // observeForever ignores lifecycles, so both observers stay registered until onCleared
        // removes them. Without that removal, the connection would keep this ViewModel reachable.
        mediaServiceConnection.playbackState.observeForever(playbackStateObserver)
        mediaServiceConnection.nowPlaying.observeForever(metadataObserver)

        // Posted once here, on the main thread, 100 ms after construction.
        handler.postDelayed(PositionUpdater(this), 100)
    }

    override fun onCleared() {
        mediaServiceConnection.playbackState.removeObserver(playbackStateObserver)
        mediaServiceConnection.nowPlaying.removeObserver(metadataObserver)
        isActive = false
    }

    fun send(intent: NowPlayingIntent) {
        viewModelScope.launch {
            intents.send(intent)
        }
    }
    /**
     * Sets speed back to 1f and selection to 0 before sending ResetCommand. postValue delivers
     * later on the main thread, so state becomes Initial at once while observers see the empty
     * metadata and playback state only on a later main-loop pass.
     */
    fun reset() {
        playerFeatures.setSelection(0)
        mediaServiceConnection.sendCommand(PlaybackSpeedCommand(1f))
        mediaServiceConnection.sendCommand(ResetCommand)
        mediaPosition = 0
        mediaModel= null
        mediaServiceConnection.nowPlaying.postValue(EMPTY_METADATA)
        mediaServiceConnection.playbackState.postValue(
            EMPTY_PLAYBACK_STATE)
        state.value = NowPlayingState.Initial
    }

    // Rebuilds the media model when none is loaded or the metadata belongs to the loaded media.
    fun updateMetadata(
        playback: PlaybackStateCompat,
        meta: MediaMetadataCompat
    ) {
        // Metadata without a media id is ignored: neither mediaModel nor state changes.
        if (meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID).isNullOrBlank()) {
            return
        }
        // A different id while a model is loaded skips the rebuild. With model id "a" and metadata
        // id "b", mediaModel stays "a" and Loaded is published again with it.
        if (isNull(mediaModel) || mediaModel?.id == meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
            mediaModel = MediaModel(
                id = meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID)!!,
                title = meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE),
                subtitle= meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
                description = meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION),
                mediaUri = meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI)?.toString()
                    ?.let { Uri.parse(it) },
                artUri = meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ART_URI),
                displayIcon= meta.getBitmap(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON),
                art= meta.getBitmap(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ART),
                duration= meta.getLong(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION),
                isPlaying = playback.state.let { it == PlaybackStateCompat.STATE_BUFFERING || it == PlaybackStateCompat.STATE_PLAYING },
                downloadExtras= DownloadExtras(
                    meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM) ?: "",
                    meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST) ?: "",
                    if (!meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DATE).isNullOrEmpty()) {
                        // 'Z' is quoted, so it is matched as a literal; the time is read as UTC,
                        // the zone DownloadExtras writes it in. Text that cannot be parsed throws
                        // ParseException, which falls back to the current time like null does.
                        SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            Locale.getDefault()
                        ).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.runCatching { parse(meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DATE)) }.getOrNull()?:Date()
                    } else {
                        // A missing or empty date falls back to the time of this rebuild.
                        Date()
                    },
                    if (meta.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_WRITER) != null) Uri.parse(
                        meta.getString(
                            android.support.v4.media.MediaMetadataCompat.METADATA_KEY_WRITER
                        )
                    ) else null
                )
            )
        }
        // Publishes either the model just built or, when the ids differ, the model already loaded.
        state.value = NowPlayingState.Loaded(mediaModel!!)
    }
}
