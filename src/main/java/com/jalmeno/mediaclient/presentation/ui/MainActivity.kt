package com.jalmeno.mediaclient.presentation.ui

import Z.g0_2
import Z.h0_2
import Z.k0_2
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
import channels.ChannelsConfig
import config.RemoteConfig
import remote.getRemoteConfigValue
import ui.binding.MiniPlayerBinding
import app.player.EndListener
import app.player.PlaybackController
import app.playback2.ServiceComponentProvider
import util.EmptyCallback
import app.analytics2.ConsentCallback
import viewmodel.ViewModelFactory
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
import com.google.android.material.R.attr
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.color.MaterialColors
import com.onetrust.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class MainActivity : InjectableActivity(),EndListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private lateinit var navController: NavController
    private lateinit var listener: NavDestinationVisibilityListener

    @Inject
    lateinit var eventsHolder : EventsHolder

    private var permissionRequested = false
    private lateinit var preferencesStore: PreferencesStore
    private var firstLaunch = true

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var playerComponent: PlaybackController


    /**
     * Inflates activity_main and checks each required child in turn: barrier, bottomNavigation,
     * nav_host_fragment, mini_player, video_mini_player. The barrier is only checked for presence
     * and is not kept in the binding. No locking is used because it is first read from onCreate on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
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
        // Reached only when a required child is absent. id still holds the first missing child, so
        // a layout without mini_player gets a message naming R.id.mini_player.
        throw NullPointerException("Missing required view with ID: ".plus(viewRoot.resources.getResourceName(id)))
    }


    private val nowPlayingBindingFactory by lazy(NowPlayingBindingFactory(this))

    private val serviceComponentProvider by lazy(ServiceComponentProvider(this, 1))

    private val presenterFactory by lazy(PresenterFactory(this))


    private val nowPlayingViewModel: NowPlayingViewModel by viewModels()

    private val nowPlayingVideoViewModel: NowPlayingVideoViewModel by viewModels()


    /**
     * Called when playback ends. It clears the video channels and pauses the audio player.
     */
    override fun onEnd() {
        nowPlayingVideoViewModel.dispatch(
            ScreenIntent.ClearChannels
        )
        nowPlayingViewModel.send(PlayerIntent.PauseMedia)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val color = MaterialColors.getColor(window.decorView,attr.colorSurfaceContainer)
        window.statusBarColor = color
        // Insets controller implementation for the running API level
        val insetsWindow = window
        val decorView = window.decorView
        val sdkInt = Build.VERSION.SDK_INT
        (if (sdkInt >= 30) k0_2(insetsWindow) else if (sdkInt >= 26) h0_2(insetsWindow, decorView) else g0_2(insetsWindow, decorView)).e()
        // The first read of binding inflates the layout here. This must come before
        // findFragmentById, because the NavHostFragment lives in that layout's container.
        setContentView(binding.rootLayout)

        val config = remoteConfig
        val toastContext = baseContext
        try {
            // Reads the "channels_urls" remote config value as JSON. On malformed JSON or any
            // other exception, a long toast shows the message and ChannelsConfig.urls is left
            // unassigned here.
            ChannelsConfig.urls = JSONObject(config.getRemoteConfigValue("channels_urls").asString())
        }catch (e:Exception){
            Toast.makeText(
                toastContext,
                "Json error: ${e.localizedMessage}",
                Toast.LENGTH_LONG
            ).show()
        }

        playerComponent.attachActivity(this)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        binding.bottomNavigation.setupWithNavController(navController)
        binding.bottomNavigation.setOnNavigationItemReselectedListener {
            // Reselecting the current item is ignored
        }

          // This replaces the item-selected listener installed by setupWithNavController, so tab
          // navigation now depends on MenuItemHandler.
          binding.bottomNavigation.setOnItemSelectedListener(MenuItemHandler(this))

        // Destination listener, added in onResume and removed in onPause
        listener = NavDestinationVisibilityListener(binding,this)

        binding.miniPlayer.setOnPlayClickListener(MainUiCallback(this, 0))
        binding.miniPlayer.setOnCloseClickListener(ViewerActionClickHandler(this@MainActivity))
        binding.miniPlayer.setOnMaximizeClickListener(MediaTypeClickHandler(this@MainActivity))

        binding.videoMiniPlayer.setOnPlayClickListener(OnMenuButtonClick(this))
        binding.videoMiniPlayer.setOnCloseClickListener(OnPlayerButtonClick(this))
        binding.videoMiniPlayer.setOnMaximizeClickListener(OnSecondaryButtonClick(this))

        nowPlayingViewModel.uiStateLiveData.observe(this, MiniPlayerObserver(ViewStateHandler(this, 0)))

        nowPlayingVideoViewModel.uiStateLiveData.observe(
            this,
            VideoPlayerObserver(VideoPlayerStateHandler(this))
        )


        MobileAds.initialize(this, AdsInitCallback())



        // Runs in lifecycleScope, so startupTask is cancelled if the activity is destroyed first.
        lifecycleScope.launch {

            startupTask(this@MainActivity)
        }


        // Must be registered in onCreate, before the activity is started, and before
        // askNotificationPermission launches it. Otherwise the lateinit read throws. The
        // permission result is ignored.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

        preferencesStore = PreferencesStore(this)


        askNotificationPermission()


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
        val dySdk = L3.a_2.a
        val dyRegion = M3.e_2.US
        val dyContext = applicationContext
        val dyChannel = M3.a_2.APP
        val dyListener = dySdk.d
        val dyMap = Y.g_2()
        val dyLogger = dySdk.e
        if (L3.b_2.g) {
            dyLogger.a(d4.d_2(true).toString(), S3.b_2.ERROR)
        } else {
            // The flag is set before the settings are assigned, so any later pass through onCreate
            // takes the error branch instead of configuring again.
            L3.b_2.g = true
            val dySettings = N3.a_2()
            val dyLogLevel = S3.b_2.VERBOSE
            val dyChannelSettings = N3.b_2()
            dyChannelSettings.a = dyChannel
            dySettings.a = dyChannelSettings
            dySdk.a = dySettings
            dySdk.c = W3.a_2(dyContext)
            dySdk.b = T3.a_2(dyMap)
            // Added only on the first pass, so dyListener is never added to S3.d_2.a twice from
            // here.
            if (dyListener != null) {
                S3.d_2.a.add(dyListener)
            }
            dyLogger.a("DYSdk".plus(" initialized"), null)
        }


        val playContext = applicationContext
        val playClient = N7.g_2(playContext)
        val playRequest = N7.b_2()
        val serviceConnection = playClient.b
        val playTask: l7.I_2<*>
        // Without a service connection, the task fails at once with N7.a_2(-2).
        if (serviceConnection != null) {
            val signatureCheck = c7.o_2.a
            // The Play Store must be installed, enabled, correctly signed and recent enough
            var playStoreVersionCode = 0
            try {
                val packageInfo = playContext.packageManager.getPackageInfo("com.android.vending", 64)
                val applicationInfo = packageInfo.applicationInfo
                if (applicationInfo != null && applicationInfo.enabled && c7.o_2.a(packageInfo.signatures)) {
                    playStoreVersionCode = packageInfo.versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Not installed: the version code stays 0
            }
            // A version code below 82380000 fails the task at once with N7.a_2(-6) and never
            // contacts the service. This includes the 0 left when the package is missing, disabled
            // or fails c7.o_2.a.
            if (playStoreVersionCode < 82380000) {
                val logger = N7.g_2.c
                val errorArgs = arrayOf<Any>(-6)
                // Level 6 is Log.ERROR, so the error is only logged when the PlayCore tag allows
                // error logging.
                if (Log.isLoggable("PlayCore", 6)) {
                    c7.d_2.c(logger.a, "onError(%d)", errorArgs)
                }
                playTask = l7.m_2.d<Any>(N7.a_2(-6))
            } else {
                val completionSource = l7.k_2<Any>()
                val requestRunnable = N7.e_2(playClient, completionSource, completionSource, playRequest)
                val serviceCall = c7.g_2(serviceConnection, completionSource, completionSource, requestRunnable)
                // The request runs on the connection's handler, and playTask completes through
                // completionSource.
                serviceConnection.a().post(serviceCall)
                playTask = completionSource.a
            }
        } else {
            val logger = N7.g_2.c
            val errorArgs = arrayOf<Any>(-2)
            if (Log.isLoggable("PlayCore", 6)) {
                c7.d_2.c(logger.a, "onError(%d)", errorArgs)
            }
            playTask = l7.m_2.d<Any>(N7.a_2(-2))
        }
        val successListener = AgeSignalsSuccessListener(AgeSignalsResultHandler(this))
        // Success reaches AgeSignalsResultHandler on the l7.l_2.a executor. Failures, including
        // the immediate -2 and -6 results, go to EmptyCallback.
        playTask.f(l7.l_2.a, successListener)
        playTask.e(EmptyCallback())
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so the next onResume reads its DEEPLINK extra. Without this,
        // getIntent keeps returning the launching intent.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        navController.removeOnDestinationChangedListener(listener)

    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the listener is registered at most once and only
        // while the activity is resumed.
        navController.addOnDestinationChangedListener(listener)

        intent?.let {
            val extras = it.extras
            if (extras != null){
                if (extras.containsKey("DEEPLINK")) {
                    nowPlayingVideoViewModel.dispatch(
                        ScreenIntent.DeepLink(
                            extras.getString("DEEPLINK")
                        )
                    )
                    // Cleared after dispatch so a later onResume, for example after returning from
                    // the background, does not send the same deep link again. getString may return
                    // null, and that value is passed on as is.
                    this.intent = null
                }
            }
        }


    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so these two intents are always sent before any deep link
        // from the same start.
        nowPlayingViewModel.send(PlayerIntent.NextMedia)
        nowPlayingVideoViewModel.dispatch(ScreenIntent.Back)

    }

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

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
