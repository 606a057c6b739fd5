/*
 * Exposes a browsable media catalog to media browser clients and plays the chosen items through a
 * Player bound to a MediaSession. onGetRoot picks the root, and onLoadChildren sends each parent
 * id to a static tree or to a catalog source; sendItems hands the children to the client and keeps
 * them as the playlist. The prepare callbacks in callbackForwarder then play either a resolved uri
 * or an entry of that playlist, so a browse request must come before prepareFromMediaId or
 * prepareFromSearch can find anything. currentMetadata, playlist and parentMediaId are shared
 * between browsing, preparing and the metadata provider. PlayerListener and NotificationListener
 * react to player and notification changes by updating the session metadata, the notification
 * player and the foreground state.
 */
package com.jalmeno.mediaclient.core.common.services

import kotlinx.coroutines.Job
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.Toast
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import app.playback2.PlaybackParamsProvider
import app.playback2.ServiceComponentProvider
import app.playback2.ForegroundNotifier
import com.jalmeno.mediaclient.core.presentation.models.MediaModel
import media.metadata.MediaMetadataKt
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import android.app.Notification
import dagger.hilt.android.AndroidEntryPoint
import images.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import media.session.PlaybackDefaults
import app.playback.MediaSessionCallbackForwarder
import app.playback.PlayerNotificationDelegate
import app.playback2.Hilt_PlayerService
import report.ReportWorker
import app.media.datasource.MediaUriRouter
import com.jalmeno.mediaclient.R
import app.auto.MediaRoot
import app.auto.DownloadSource
import app.auto.LiveAudioSource
import app.auto.PodcastEpisodeSource
import app.auto.PodcastSource
import app.usecase2.MediaFlowUseCase
import app.player.PlaybackController
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PlayerService : Hilt_PlayerService() {

  @Inject
  lateinit var exoPlayer: ExoPlayer

  @Inject
  lateinit var imageLoader: ImageLoader

  @Inject
  lateinit var podcastSource: PodcastSource

  @Inject
  lateinit var podcastEpisodeSource: PodcastEpisodeSource

  @Inject
  lateinit var liveAudioSource: LiveAudioSource

  @Inject
  lateinit var downloadSource: DownloadSource

  @Inject
  lateinit var networkClient: MediaFlowUseCase

  @Inject
  lateinit var playerVideo: PlaybackController

  private lateinit var mediaSessionConnector: MediaSessionConnector

  @Inject
  lateinit var reportManager: ReportWorker

  @Inject
  lateinit var mediaSourceResolver: MediaUriRouter

  private lateinit var notificationDelegate: PlayerNotificationDelegate

  /**
   * Written by preparePlayItem and playMediaItem, and read through getCurrentMetadata by the
   * session connector and the notification updates.
   */
  internal var currentMetadata: MediaMetadataCompat = PlaybackDefaults.EMPTY_METADATA
  private var wasPlaying = false
  private lateinit var mediaSession: MediaSessionCompat
  /**
   * onTaskRemoved cancels this before stopping the player.
   */
  var restartJob: Job? = null

  /**
   * When the player reaches STATE_READY while this is false and sleepTimerSeconds is positive, the
   * player seeks once to that second and sets this flag; it is cleared again on STATE_IDLE and on
   * the pause case in onPlayerStateChanged.
   */
  private var sleepTimerArmed = false
  private var sleepTimerSeconds = 0

  /**
   * SupervisorJob keeps one failed child coroutine from cancelling the others; onDestroy cancels
   * it, which ends every coroutine launched in scope.
   */
  private val job = SupervisorJob()
  private val scope = CoroutineScope(Dispatchers.Main + job)

  /**
   * Holds the children sent last, whatever parent they came from; prepareFromMediaId and
   * prepareFromSearch read from it.
   */
  private var playlist: List<MediaMetadataCompat> = emptyList()

  private val skipForwardAction = SkipForwardAction()
  private val skipBackwardAction = SkipBackwardAction()
  /**
   * The last parent id passed to onLoadChildren; prepareFromMediaId uses it to choose the custom
   * skip actions.
   */
  private var parentMediaId: String = ""

  /**
   * Each read goes through playerProvider, so the Player is built on first access and reused
   * afterwards.
   */
  val mediaPlayer: Player
    get() = playerProvider.value

  private val browseTreeProvider = lazy { MediaRoot(applicationContext) }
  private val dataSourceFactoryProvider = lazy<DataSource.Factory> { DefaultDataSource.Factory(this) }
  val trackSelectorProvider = lazy(PlaybackParamsProvider())

  /**
   * Builds a progressive media source from a metadata, using the uri stored under
   * [MediaMetadataCompat.METADATA_KEY_MEDIA_URI].
   */
  private fun buildMediaSource(
    metadata: MediaMetadataCompat,
    dataSourceFactory: DataSource.Factory
  ): ProgressiveMediaSource {

    // If the metadata has no uri key, the result is null and is passed on unchanged to the
    // builder.
    val uri = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
      ?.let { Uri.parse(it) }

    val mediaItem =
      MediaItem.Builder()
        .setUri(uri)
        .build()

    // DefaultExtractorsFactory lets the progressive source detect the container format from the
    // stream itself.
    return ProgressiveMediaSource.Factory(
      dataSourceFactory,
      DefaultExtractorsFactory()
    ).createMediaSource(mediaItem)
  }

  /**
   * An empty timeline means nothing is loaded, so the defaults are returned even when
   * currentMetadata still holds an earlier item.
   */
  fun getCurrentMetadata(): MediaMetadataCompat {
    return if (mediaPlayer.currentTimeline.isEmpty) {
      PlaybackDefaults.EMPTY_METADATA
    } else {
      currentMetadata
    }
  }

  override fun onGetRoot(
    clientPackageName: String,
    clientUid: Int,
    rootHints: Bundle?
  ): MediaBrowserServiceCompat.BrowserRoot {
    Timber.d("automotive GetRoot clientPackageName $clientPackageName, clientUid $clientUid ")
    // These extras tell the client that search and content styles are supported and give style
    // hints for browsable and playable children.
    val rootExtras = Bundle().apply {
      putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
      putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
      putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
      putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
    }
    // Clients asking for recent media get the recent root instead of the main one
    val isRecentRequest = rootHints?.getBoolean("android.service.media.extra.RECENT") ?: false
    // Example: rootHints with the RECENT flag set to true yield "__RECENT__", while null hints or
    // a false flag yield "/".
    val browserRootPath = if (isRecentRequest) "__RECENT__" else "/"
    return MediaBrowserServiceCompat.BrowserRoot(browserRootPath, rootExtras)
  }

  override fun onLoadChildren(
    parentMediaId: String,
    result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
  ) {
    this.parentMediaId = parentMediaId
    // Each catalog branch passes observe a callback that sends the children; if observe returns
    // false, the result is detached, because the library requires detach or sendResult before
    // onLoadChildren returns.
    when (parentMediaId) {
      "__DOWNLOADS__" -> {
        downloadSource.state = 2
        scope.launch { downloadSource.updateCatalog() }
        if (!downloadSource.observe { sendItems(result, downloadSource.toList()) }) {
          result.detach()
        }
      }

      "__RECENT__", "/" -> {
        // The root and recent ids come from the static tree; if the tree has no entry for the id,
        // an empty list is sent.
        val children = browseTreeProvider.value.mediaItems[parentMediaId]?.toMutableList()
        if (children != null) {
          sendItems(result, children)
        } else {
          result.sendResult(ArrayList())
        }
      }

      "__PODCAST__" -> {
        if (!podcastSource.observe { sendItems(result, podcastSource.toList()) }) {
          result.detach()
        }
      }

      "__LIVEAUDIO__" -> {
        // A load is started only when the source reports state 2; the observe call happens either
        // way.
        if (liveAudioSource.state == 2) scope.launch { liveAudioSource.loadMediaItems() }
        if (!liveAudioSource.observe { sendItems(result, liveAudioSource.toList()) }) {
          result.detach()
        }
      }

      else -> {
        // Any other id is a podcast whose episodes are requested
        podcastEpisodeSource.state = 2
        // The podcast id is set in the same coroutine right before updateCatalog, so the update
        // reads the requested podcast.
        scope.launch { podcastEpisodeSource.selectedPodcastId = parentMediaId; podcastEpisodeSource.updateCatalog() }
        if (!podcastEpisodeSource.observe { sendItems(result, podcastEpisodeSource.toList()) }) {
          result.detach()
        }
      }
    }
  }

  /**
   * Replaces playlist with the given list and sends the descriptions, with flags taken from a long
   * extra cut down to Int; getLong returns 0 when that key is missing.
   */
  private fun sendItems(
    result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
    items: List<MediaMetadataCompat>
  ) {
    playlist = items
    result.sendResult(items.map {
      MediaBrowserCompat.MediaItem(
        it.description,
        it.getLong("com.example.android.cspan.media.METADATA_KEY_CSPAN_FLAGS").toInt()
      )
    })
  }

  /**
   * The order matters: the session must exist before its token is published, the connector wraps
   * that session, and the notification delegate needs the same token.
   */
  override fun onCreate() {
    super.onCreate()
    val sessionActivityPendingIntent =
      packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          PendingIntent.getActivity(this, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
          PendingIntent.getActivity(this, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE)
        }
      }

    mediaSession = MediaSessionCompat(this, "MusicService")
    mediaSession.let {
      it.setSessionActivity(sessionActivityPendingIntent)
      it.isActive = true
    }

    // Publishing the token is what allows browser clients to connect to this session.
    sessionToken = mediaSession.sessionToken

    mediaSessionConnector = MediaSessionConnector(mediaSession)

    mediaSessionConnector.setPlaybackPreparer(callbackForwarder)
    // Only the actions in this bitmask are advertised to the session and handled by the connector.
    mediaSessionConnector.setEnabledPlaybackActions(
      PlaybackStateCompat.ACTION_PLAY_PAUSE
        .or(PlaybackStateCompat.ACTION_PLAY)
        .or(PlaybackStateCompat.ACTION_PAUSE)
        .or(PlaybackStateCompat.ACTION_SEEK_TO)
        .or(PlaybackStateCompat.ACTION_FAST_FORWARD)
        .or(PlaybackStateCompat.ACTION_REWIND)
        .or(PlaybackStateCompat.ACTION_STOP)
        .or(PlaybackStateCompat.ACTION_SET_REPEAT_MODE)
        .or(PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE)
        .or(PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED)
    )
    // The connector asks for metadata whenever it publishes state, so an empty timeline reports
    // the defaults.
    mediaSessionConnector.setMediaMetadataProvider { getCurrentMetadata() }
    mediaSessionConnector.setPlayer(mediaPlayer)

    notificationDelegate = PlayerNotificationDelegate(
      this@PlayerService,
      imageLoader,
      mediaSession.sessionToken,
      NotificationListener()
    )
    notificationDelegate.playerNotificationManager.setPlayer(mediaPlayer)

    // Load data for browser usage
    scope.launch {
      Timber.d("automotive mediaSource load ")
      podcastSource.updateCatalog()
      scope.launch { prepareMediaItems() }
    }
  }

  inner class NotificationListener : PlayerNotificationManager.NotificationListener {
    // Foreground while the notification is ongoing (playing), background again when it is not.
    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
      if (ongoing) {
        // Starting the service keeps it running apart from bound clients until stopSelf in
        // onNotificationCancelled.
        androidx.core.content.ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, PlayerService::class.java))
        ForegroundNotifier.startForeground(this@PlayerService, notificationId, notification)
      } else {
        // false keeps the notification visible while the service leaves the foreground.
        stopForeground(false)
      }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
      stopForeground(true)
      stopSelf()
    }
  }

  companion object {
    const val NO_ERROR_CODE = 0
  }

  inner class PlayerListener : Player.Listener {
    override fun onIsLoadingChanged(isLoading: Boolean) {
      //NoOP
    }

    /**
     * After an error the player is sent back to the default position and prepared again, so it
     * leaves the error state; only HTTP data source failures also show a toast.
     */
    override fun onPlayerError(error: PlaybackException) {
      Timber.e(error)
      scope.launch(Dispatchers.Main) {
        StreamErrorCoroutine(this@PlayerService).run()
      }
      mediaPlayer.seekToDefaultPosition()
      mediaPlayer.prepare()
      if (error.cause is HttpDataSource.HttpDataSourceException) {
        try {
          val text = getString(R.string.player_podcast_source_error)
          try {
            val myToast = Toast.makeText(this@PlayerService, text, Toast.LENGTH_LONG)
            myToast.show()
          } catch (e: Exception) {
            e.printStackTrace()
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }

      }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
      // Runs only for items whose metadata duration is negative while playWhenReady is false; for
      // example, a duration of -1 with a pause triggers the stop coroutine and clears the seek
      // flag.
      if (getCurrentMetadata().getLong(MediaMetadataCompat.METADATA_KEY_DURATION) < 0 && !playWhenReady) {
        scope.launch(Dispatchers.Main) {
          ListenStopCoroutine(this@PlayerService).run()
        }
        sleepTimerArmed = false
      }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
      when (playbackState) {
        // The only state left for the else branch is STATE_ENDED, which detaches the player from
        // the notification.
        Player.STATE_IDLE -> {
          scope.launch(Dispatchers.Main) {
            ListenStopCoroutine(this@PlayerService).run()
          }
          sleepTimerArmed = false
        }

        Player.STATE_BUFFERING -> {
          updateNotificationPlayerForState()
        }

        Player.STATE_READY -> {
          scope.launch(Dispatchers.Main) {
            StreamSuccessCoroutine(this@PlayerService).run()
          }
          if (!sleepTimerArmed) {
            if (sleepTimerSeconds > 0) {
              // Example: with sleepTimerSeconds set to 90, the player seeks to 90000 ms once, and
              // later READY states do not seek again until the flag is cleared.
              mediaPlayer.seekTo(TimeUnit.SECONDS.toMillis(sleepTimerSeconds.toLong()))
              sleepTimerArmed = true
            }
          }

          updateNotificationPlayerForState()
        }

        else -> {
          notificationDelegate.playerNotificationManager.setPlayer(null)
        }
      }
    }

    /**
     * Pushes the current metadata to the session so clients show the right item, then attaches the
     * player to the notification again after the ENDED branch has detached it.
     */
    private fun updateNotificationPlayerForState() {
      mediaSession.setMetadata(getCurrentMetadata())
      notificationDelegate.playerNotificationManager.setPlayer(mediaPlayer)
    }
  }

  val playerListener = PlayerListener()
  /**
   * Property initializers run at construction, so this forwarder is ready before onCreate passes
   * it to the connector as the playback preparer.
   */
  private val callbackForwarder = MediaSessionCallbackForwarder(
    ::preparePlayItem,
    ::prepareFromMediaId,
    ::prepareFromSearch,
  )

  /**
   * The provider result is cast to Player on the first read of mediaPlayer.
   */
  private val playerProvider: Lazy<Player> = lazy { ServiceComponentProvider(this, 0).invoke() as Player }

  /**
   * The session is deactivated before release, and the listener is removed before the player is
   * released; cancelling job stops pending catalog and state coroutines.
   */
  override fun onDestroy() {
    mediaSession.isActive = false
    mediaSession.release()
    mediaPlayer.removeListener(playerListener)
    mediaPlayer.release()
    playerVideo.release()
    job.cancel()
  }

  /**
   * The player is stopped but not released, so onDestroy still releases it later.
   */
  override fun onTaskRemoved(rootIntent: Intent?) {
    super.onTaskRemoved(rootIntent)
    restartJob?.cancel()
    mediaPlayer.stop()
  }

  private suspend fun prepareMediaItems() {
  }

  /**
   * The Bundle needs the class loader of MediaModel before getParcelable can unmarshal the item,
   * and resolution runs in a coroutine because resolveMediaItems suspends.
   */
  private fun preparePlayItem(uri: Uri, extras: Bundle?) {
    // The in-app player sends the whole item under KEY_MEDIA: it becomes the now-playing metadata.
    extras?.classLoader = MediaModel::class.java.classLoader
    extras?.getParcelable<MediaModel>("KEY_MEDIA")?.let { currentMetadata = MediaMetadataKt.toMediaMetadata(it) }
    scope.launch(Dispatchers.Main) {
      val mediaItems = resolveMediaItems(mediaSourceResolver, uri, null)
      mediaPlayer.setMediaItems(mediaItems)
      // Reached through playFromUri (the connector prepares with playWhenReady = true): the item plays.
      mediaPlayer.playWhenReady = true
      mediaPlayer.prepare()
    }
  }

  /**
   * The custom actions depend on the last browsed parent rather than on the chosen item; a media
   * id that is not in playlist leaves playback unchanged.
   */
  private fun prepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
    // Live audio has no skip controls
    if (parentMediaId == "__LIVEAUDIO__") {
      mediaSessionConnector.setCustomActionProviders()
    } else {
      mediaSessionConnector.setCustomActionProviders(skipBackwardAction, skipForwardAction)
    }

    val itemToPlay = playlist.find {
      it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == mediaId
    }
    if (itemToPlay != null) {
      // The whole playlist is passed so the player can move on to the next entries; the copy holds
      // the same objects, so indexOf still finds itemToPlay.
      playMediaItem(playlist.toMutableList(), itemToPlay, playWhenReady)
    }
  }

  /**
   * The query and extras are ignored: the first item of the last sent playlist plays, and an empty
   * playlist does nothing.
   */
  private fun prepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
    val playlist = playlist
    if (playlist.isNotEmpty()) {
      playMediaItem(playlist, playlist[0], playWhenReady)
    }
  }

  /**
   * Example: extraUris [a, b] give [a, b, uri]; in this file the only caller passes null, so the
   * list holds a single item.
   */
  private suspend fun resolveMediaItems(
    resolver: MediaUriRouter,
    uri: Uri,
    extraUris: List<String>?
  ): List<MediaItem> {
    val mediaItems = ArrayList<MediaItem>()
    val mediaItem = resolver.resolve(uri)
    // The item of the requested uri is placed after the extra ones
    if (extraUris != null) {
      for (extraUri in extraUris) {
        mediaItems.add(resolver.resolve(Uri.parse(extraUri)))
      }
    }
    mediaItems.add(mediaItem)
    return mediaItems
  }

  /**
   * MediaMetadataCompat does not override equals, so indexOf matches by identity; stop runs before
   * the new source is prepared, and sources are built only when mediaPlayer is the injected
   * exoPlayer.
   */
  private fun playMediaItem(
    metadataList: List<MediaMetadataCompat>,
    metadataItem: MediaMetadataCompat,
    playWhenReady: Boolean
  ) {
    val index = metadataList.indexOf(metadataItem)
    currentMetadata = metadataItem
    mediaPlayer.playWhenReady = playWhenReady
    mediaPlayer.stop()
    if (mediaPlayer == exoPlayer) {
      val dataSource: DataSource.Factory = dataSourceFactoryProvider.value
      val mediaSource = ConcatenatingMediaSource()
      for (metadata in metadataList) {
        mediaSource.addMediaSource(
          buildMediaSource(
            metadata,
            dataSource
          )
        )
      }
      exoPlayer.prepare(mediaSource)
      // The position argument equals ExoPlayer's C.TIME_UNSET, so the seek lands on the default
      // position of the item at index.
      exoPlayer.seekTo(index, -9223372036854775807L)
    }
  }

  /**
   * Both skip providers call the same handler, and the action string decides the direction; their
   * labels are both "Skip".
   */
  private inner class SkipForwardAction : MediaSessionConnector.CustomActionProvider {
    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
      val icon = R.drawable.exo_icon_fastforward
      return PlaybackStateCompat.CustomAction.Builder("ACTION_SKIP_FORWARD", "Skip", icon).build()
    }

    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
      handleSkipAction(this@PlayerService, action)
    }
  }

  private inner class SkipBackwardAction : MediaSessionConnector.CustomActionProvider {
    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
      val icon = R.drawable.exo_icon_rewind
      return PlaybackStateCompat.CustomAction.Builder("ACTION_SKIP_BACKWARD", "Skip", icon).build()
    }

    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
      handleSkipAction(this@PlayerService, action)
    }
  }
}

/**
 * Works on exoPlayer directly rather than mediaPlayer.
 */
private fun handleSkipAction(
  mediaService: PlayerService,
  action: String?
) {
  val time = mediaService.exoPlayer.currentPosition
  val duration = mediaService.exoPlayer.duration
  if (action == "ACTION_SKIP_FORWARD") {
    val newTime = time + TimeUnit.SECONDS.toMillis(30)
    // A forward skip applies only when it stays before the end: at 100 s of a 120 s item the
    // target 130 s is past the end, so nothing happens; an unset duration is negative, which
    // blocks every forward skip.
    if (duration > newTime) {
      mediaService.exoPlayer.seekTo(newTime)
    }
  } else if (action == "ACTION_SKIP_BACKWARD") {
    val newTime = time - TimeUnit.SECONDS.toMillis(15)
    // A backward skip is clamped at zero: from 10 s the target of -5 s becomes 0.
    mediaService.exoPlayer.seekTo(if (newTime < 0L) 0L else newTime)
  }
}
