/*
 * Hosts the main screen: it inflates a layout holding a bottom navigation bar, a navigation host
 * and two mini players, wires their clicks and view-model state, and starts several SDKs. onCreate
 * sets everything up in an order that matters: the binding must be set as content before the
 * navigation host can be found, and navController is assigned there before any lazy member that
 * reads it. Two activity-scoped view models carry player state; the mini players observe their UI
 * state, while onStart, onResume and onEnd send them intents. A destination listener is attached
 * only between onResume and onPause, and a DEEPLINK extra is forwarded to the video view model,
 * then dropped.
 */
package com.jalmeno.mediaclient.presentation.ui

import main.AdsInitCallback
import app.main.ui.AgeSignalsResultHandler
import app.main.ui.AgeSignalsSuccessListener
import app.main.ui.EventsHolder
import app.main.ui.InjectableActivity
import app.main.ui.MainUiCallback
import app.main.ui.MediaTypeClickHandler
import app.main.ui.MenuItemHandler
import app.main.ui.MiniPlayerObserver
import app.main.ui.NavDestinationVisibilityListener
import app.main.ui.NowPlayingBindingFactory
import app.main.ui.OnMenuButtonClick
import app.main.ui.OnPlayerButtonClick
import app.main.ui.OnSecondaryButtonClick
import app.main.ui.PresenterFactory
import app.main.ui.VideoPlayerObserver
import app.main.ui.VideoPlayerStateHandler
import app.main.ui.ViewStateHandler
import app.main.ui.ViewerActionClickHandler
import main.startupTask
import app.media.intents.NowPlayingVideoViewModel
import app.media.intents.NowPlayingViewModel
import app.media.intents.PlayerIntent
import app.media.intents.ScreenIntent
import config.RemoteConfig
import remote.getRemoteConfigValue
import ui.binding.MiniPlayerBinding
import app.player.EndListener
import app.player.PlaybackController
import app.main.ui.PlayerScreenState
import util.EmptyCallback
import app.analytics2.ConsentCallback
import images.AppImageLoader
import data.prefs.PreferencesStore
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.core.presentation.ui.player.MiniPlayer
import com.jalmeno.mediaclient.core.presentation.ui.player.video.MiniPlayer as VideoMiniPlayer
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.material.R.attr
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.color.MaterialColors
import com.onetrust.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.weldevex.sdk.wrapper.DYSdk
import com.weldevex.sdk.wrapper.core.enums.Channel
import com.weldevex.sdk.wrapper.core.enums.DataCenter
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

/**
 * EndListener lets this activity react when playback ends, through onEnd.
 */
class MainActivity : InjectableActivity(),EndListener {
    companion object {
        const val NO_FLAGS = 0
    }

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Assigned in onCreate from the navigation host; reading it earlier, including through
     * playerScreenState, throws because it is lateinit.
     */
    lateinit var navController: NavController
    /**
     * Created in onCreate because it needs the binding; onResume and onPause add and remove this
     * same instance.
     */
    private lateinit var listener: NavDestinationVisibilityListener

    @Inject
    lateinit var events : EventsHolder

    private var permissionRequested = false
    lateinit var preferencesDelegate: PreferencesStore
    private var firstLaunch = true

    @Inject
    lateinit var imageLoader: AppImageLoader

    @Inject
    lateinit var playerComponent: PlaybackController

    // WatchFragment clears it in onResume to skip one refresh
    var skipWatchRefresh = false


    /**
     * Inflates without a parent and checks each required child in turn. id always holds the view
     * being checked, so a failure names the first missing one; for example, a layout without the
     * video mini player throws with the resource name of R.id.video_mini_player. The barrier and
     * navigation host are only checked, not kept. NONE does no locking, so the first access
     * (setContentView in onCreate) decides the single instance.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        val viewRoot = layoutInflater.inflate(R.layout.activity_main, /* root= */ null, /* attachToRoot= */ false)
        var id = R.id.barrier
        if (ViewBindings.findChildViewById<Barrier>(viewRoot, id) != null) {
            id = R.id.bottomNavigation
            val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(viewRoot, id)
            if (bottomNavigation != null) {
                id = R.id.nav_host_fragment
                if (ViewBindings.findChildViewById<FragmentContainerView>(viewRoot, id) != null) {
                    id = R.id.mini_player
                    val miniPlayer = ViewBindings.findChildViewById<MiniPlayer>(viewRoot, id)
                    if (miniPlayer != null) {
                        id = R.id.video_mini_player
                        val videoMiniPlayer = ViewBindings.findChildViewById<VideoMiniPlayer>(viewRoot, id)
                        if (videoMiniPlayer != null) {
                            return@lazy MiniPlayerBinding(
                                    viewRoot as ConstraintLayout,
                                    bottomNavigation,
                                    miniPlayer,
                                    videoMiniPlayer,
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(viewRoot.resources.getResourceName(id)))
    }


    /**
     * Returns the same lazily built binding, not a second inflation.
     */
    val miniPlayerBinding get() = binding

    @JvmField val nowPlayingVideoHolder = lazy(NowPlayingBindingFactory(this))

    /**
     * Not built until first read, and that read needs navController and both view models, so it
     * must come after onCreate has assigned navController.
     */
    @JvmField val playerScreenState = lazy { PlayerScreenState(this, miniPlayerBinding, navController, nowPlayingViewModel, nowPlayingVideoViewModel) }

    private val presenterFactory by lazy(PresenterFactory(this))


    /**
     * Both view models are scoped to this activity by viewModels(), so they outlive configuration
     * changes while the activity's views are rebuilt.
     */
    val nowPlayingViewModel: NowPlayingViewModel by viewModels()

    val nowPlayingVideoViewModel: NowPlayingVideoViewModel by viewModels()


    /**
     * When playback ends, the video side's channels are cleared and the media player is paused, so
     * neither mini player keeps running.
     */
    override fun onEnd() {
        nowPlayingVideoViewModel.dispatch(
            ScreenIntent.ClearChannels.INSTANCE
        )
        nowPlayingViewModel.send(PlayerIntent.PauseMedia.INSTANCE)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val color = MaterialColors.getColor(window.decorView,attr.colorSurfaceContainer)
        window.statusBarColor = color
        // Dark status bar icons over the light surface colour
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        // First access to binding happens here; the FragmentContainerView inside creates the
        // NavHostFragment, which findFragmentById needs below.
        setContentView(binding.rootView)

        val config = remoteConfig
        val toastContext = baseContext
        try {
            // Reads the "channels_urls" remote config value as JSON. On malformed JSON or any
            // other exception, a long toast shows the message and RemoteConfig.remoteInfoUrls is left
            // unassigned here.
            RemoteConfig.remoteInfoUrls = JSONObject(config.getRemoteConfigValue("channels_urls").asString())
        }catch (e:Exception){
            Toast.makeText(
                toastContext,
                "Json error: ${e.localizedMessage}",
                Toast.LENGTH_LONG
            ).show()
        }

        // Gives the playback controller this activity before any click handler or observer below
        // can reach it.
        playerComponent.attachActivity(this)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        binding.bottomNavigation.setupWithNavController(navController)
        binding.bottomNavigation.setOnNavigationItemReselectedListener {
            // Reselecting the current item is ignored
        }

          // A BottomNavigationView holds one item-selected listener, so this replaces the one
          // installed by setupWithNavController and leaves item navigation to MenuItemHandler.
          binding.bottomNavigation.setOnItemSelectedListener(MenuItemHandler(this))

        // Destination listener, added in onResume and removed in onPause
        listener = NavDestinationVisibilityListener(binding,this)

        binding.miniPlayer.setOnPlayClickListener(MainUiCallback(this, 0))
        binding.miniPlayer.setOnCloseClickListener(ViewerActionClickHandler(this@MainActivity))
        binding.miniPlayer.setOnMaximizeClickListener(MediaTypeClickHandler(this@MainActivity))

        binding.videoMiniPlayer.setOnPlayClickListener(OnMenuButtonClick(this))
        binding.videoMiniPlayer.setOnCloseClickListener(OnPlayerButtonClick(this))
        binding.videoMiniPlayer.setOnMaximizeClickListener(OnSecondaryButtonClick(this))

        // observe ties delivery to this activity's lifecycle, so state updates reach the mini
        // player only while the activity is at least started.
        nowPlayingViewModel.uiStateLiveData.observe(this, MiniPlayerObserver(ViewStateHandler(this, 0)))

        nowPlayingVideoViewModel.uiStateLiveData.observe(
            this,
            VideoPlayerObserver(VideoPlayerStateHandler(this))
        )


        MobileAds.initialize(this, AdsInitCallback())



        // lifecycleScope cancels startupTask if the activity is destroyed before it finishes.
        lifecycleScope.launch {

            startupTask(this@MainActivity)
        }


        // Must be registered during onCreate, before the activity starts, and before
        // askNotificationPermission reads this lateinit launcher. The empty callback means a grant
        // or denial is not acted on.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

        preferencesDelegate = PreferencesStore(this)


        askNotificationPermission()


        // The consent SDK instance is also handed to ConsentCallback, so the callback works on the
        // same instance that was started.
        val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(this)
        val profileSyncParams: OTProfileSyncParams = OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
            .setSyncProfile("true")
            .setSyncProfileAuth("JWT token")
            .setIdentifier("userId")
            .build()
        // Built but not passed to startSDK
        val sdkParams: OTSdkParams = OTSdkParams.SdkParamsBuilder.newInstance()
            .setOTCountryCode("US")
            .setOTRegionCode("CA")
            .shouldCreateProfile("")
            .setProfileSyncParams(profileSyncParams)
            .build()
        otPublishersHeadlessSDK.startSDK(
            "cdn.cookielaw.org",
            "YOUR_ONETRUST_DOMAIN_ID",
            "en-US",
            null,
            ConsentCallback(this, otPublishersHeadlessSDK)
        )


        // DYSdk setup: only the first call configures it, a repeated call logs an error
        val dySdk = DYSdk
        val dyRegion = DataCenter.US
        val dyContext = applicationContext
        val dyChannel = Channel.APP
        // No API key is set
        dySdk.initialize("", dyRegion, dyContext, dyChannel)


        val playContext = applicationContext
        val playClient = AgeSignalsManagerFactory.create(playContext)
        val playRequest = AgeSignalsRequest.builder().build()
        // Without the Play Store service (or one older than 82380000) the task fails at once.
        val playTask = playClient.checkAgeSignals(playRequest)
        val successListener = AgeSignalsSuccessListener(AgeSignalsResultHandler(this))
        // Success reaches AgeSignalsResultHandler on the main-thread executor. Failures, including
        // the immediate -2 and -6 results, go to EmptyCallback.
        playTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener)
        playTask.addOnFailureListener(EmptyCallback())
    }


    /**
     * Replacing the stored intent lets onResume, which runs after this, read the new intent's
     * DEEPLINK extra instead of the launch intent's.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the add in onResume so the listener is never registered twice and stays off
        // while the activity is paused.
        navController.removeOnDestinationChangedListener(listener)

    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(listener)

        // The intent may already be null if an earlier resume handled its deep link.
        intent?.let {
            val extras = it.extras
            if (extras != null){
                if (extras.containsKey("DEEPLINK")) {
                    // getString returns null if the key is present but its value is not a string,
                    // and that null is passed on in the intent.
                    nowPlayingVideoViewModel.dispatch(
                        ScreenIntent.DeepLink(
                            extras.getString("DEEPLINK")
                        )
                    )
                    // Clearing the intent keeps later resumes, such as returning from another
                    // screen, from sending the same deep link again.
                    this.intent = null
                }
            }
        }


    }

    /**
     * Runs each time the activity becomes visible, before onResume: the media state is refreshed
     * and the video view model gets a Back intent.
     */
    override fun onStart() {
        super.onStart()
        nowPlayingViewModel.send(PlayerIntent.RefreshMedia.INSTANCE)
        nowPlayingVideoViewModel.dispatch(ScreenIntent.Back.INSTANCE)

    }

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Requests POST_NOTIFICATIONS only when it is not yet granted and the device runs API 33 or
     * higher; in any other case nothing is launched and permissionRequested stays unchanged.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            permissionRequested = true
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

}
