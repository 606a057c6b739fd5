/*
 * Hosts a player screen whose fragment is picked from the media type in the launch arguments, and
 * adds promotional image banners and a Google Mobile Ads banner to VoD and live-stream players. On
 * first creation onCreate inflates the player navigation graph with a start destination and bundle
 * for that type. A coroutine then asks DYSdk for "Video Page" variations, stores the top and
 * bottom JSON payloads in topAdData and bottomAdData, and applyAdBanners sizes, loads and wires
 * those images into the nav host's primary navigation fragment. onDYAdClicked either restarts the
 * graph on a VoD player for a fetched program or opens a web page. The back, pause, resume, stop
 * and leave-hint callbacks work in pairs through the isLaunchingWebLink and needsRestore flags and
 * PipHelper.pipEntryRequested.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player

import ads.AdSizeUtil
import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.jalmeno.mediaclient.core.presentation.models.MediaType
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel
import com.jalmeno.mediaclient.core.presentation.models.VideoModel
import com.jalmeno.mediaclient.core.presentation.ui.WebLinksActivity
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment
import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment
import choose.response.CustomJsonPayload
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.AdRequest as AdManagerAdRequest
import com.weldevex.sdk.wrapper.DYSdk
import app.media.ChannelCategory
import kotlinx.coroutines.launch
import app.livestream.ForwardingObserver
import app.livestream.LogoLoadListener
import app.livestream.PosterLoadListener as LivePosterLoadListener
import app.livestream.ProgramLinkClickListener
import app.livestream.ProgramLinkTapListener
import media.metadata.MediaMetadataReader
import org.json.JSONObject
import app.warnings.Warning
import app.weldevex.models.Page
import choose.response.Choice
import player.controls.PipHelper
import app.player.PlaybackController
import app.player2.InjectableActivity
import app.player2.PictureInPictureHandler
import app.player2.PlayerActivityArgs
import app.player2.PlayerStateObserver
import podcast.ui.PodcastStateCallback
import androidx.core.content.ContextCompat
import com.jalmeno.mediaclient.R
import app.media.domain.VideoSectionUseCase
import app.media.intents.NowPlayingVideoViewModel
import app.media.intents.ScreenIntent
import app.fenvotra.FenvoTraFragmentArgs
import app.fenvotra.PosterLoadListener
import app.fenvotra.ProgramOrLinkClickListener
import app.fenvotra.ProgramOrLinkTapListener
import app.fenvotra.ThumbnailLoadListener
import app.fenvotra.VideoStateHandler
import app.fenvotra.VideoStateObserver

/**
 * Activity embedding the player.
 * This class "delegates" the media reproduction to the fragment which is
 * playing the media.
 */
class PlayerActivity : InjectableActivity(R.layout.activity_player) {
    /**
     * ViewModel instance lazy initialised and used in [viewModel] of the class.
     */
    private val viewModelLazy by viewModels<NowPlayingVideoViewModel>()

    /**
     * Arguments passed to this activity.
     * Arguments are lazy initialised and used in [args].
     */
    private val argsLazy: PlayerActivityArgs by lazy {
        // Resolved on first read of args, which onCreate does. A missing Intent or missing extras
        // throws IllegalStateException with a message naming the activity and intent.
        checkNotNull(intent) { "Activity $this has a null Intent" }.extras.let {
            checkNotNull(it) { "Activity $this has null extras in $intent" }
        }.run { PlayerActivityArgs.fromBundle(this) }
    }

    /**
     * Read in onBackPressed, onPause, onResume and onStop, so it must be assigned before any of
     * those run; reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var playerComponent: PlaybackController
    /**
     * Bound in onCreate. It is hidden in onPause and for media types without ads, and shown again
     * in onResume only for VoD and LiveStream.
     */
    lateinit var container_ads_info : LinearLayout
    /**
     * Set to this in onCreate and used as the Context for intents and string lookups, so
     * onDYAdClicked and openWebLink must not run before onCreate.
     */
    private lateinit var mContext: PlayerActivity

    /**
     * Requests variations for a homepage-style page named "Video Page" with that same name as the
     * only selector. Only the success branches copy banner payloads into the fields and redraw
     * them. It runs once from onCreate and again after onDYAdClicked rebuilds the graph.
     */
    private suspend fun loadPageAndAds() {
        val result3 = DYSdk.shared().choose.chooseVariations(Page.PageCompanion.createHomepage(Page.Companion, "Video Page"), listOf("Video Page"))

        // Branching on ordinal ties each case to the declaration order of the status enum:
        // reordering its constants changes which branch runs, and any ordinal above 2 does
        // nothing.
        when (result3.status.ordinal) {
            // choices received
            0 -> {
                // The payload fields must be filled before applyAdBanners runs, because the apply
                // methods read only topAdData and bottomAdData.
                applyBanners(result3.warnings)
                // Draws only if the primary navigation fragment at this moment is a
                // FenvoTraFragment or a PlayerLiveStreamFragment; any other fragment gets nothing.
                applyAdBanners()
            }
            // request failed
            1 -> {
            }
            // choices received together with messages
            2 -> {
                applyBanners(result3.warnings)

                var mesages = result3.messages as List<Warning>?

                if (mesages != null) {
                    for (warning in mesages){
                        val message = warning.message
                    }
                }

                applyAdBanners()

            }
        }

    }

    /**
     * Drives the visibility of the ads label textView2: it becomes visible only after a banner
     * loads and is removed when a load fails. Clicks and opens change nothing.
     */
    private val adListener: AdListener = object : AdListener() {
        override fun onAdClicked(){
        }

        override fun onAdFailedToLoad(adError: Int) {
            // Hide the ads label.
            val adsContainer = findViewById<TextView>(R.id.textView2) as TextView
            adsContainer.visibility = View.GONE
        }

        override fun onAdOpened(){
        }

        override fun onAdLoaded() {
            // Show the ads label.
            val adsContainer = findViewById<TextView>(R.id.textView2) as TextView
            adsContainer.visibility = View.VISIBLE

        }
    }


    /**
     * Raw JSON strings taken from CustomJsonPayload.data. An empty value means no banner was
     * received for that slot. Values persist between calls, so a later response without a matching
     * choice leaves the earlier banner data in place.
     */
    private var topAdData : String = ""
    private var bottomAdData : String =""

    /**
     * Choice names are matched by substring, and "Top Banner" is tested first, so a name
     * containing both phrases fills only the top slot. Only the first variation is read, and its
     * payload must be a CustomJsonPayload or the cast throws ClassCastException. When several
     * choices match the same slot, the last one wins. A null list leaves both fields unchanged.
     */
    private fun applyBanners(choices: List<Choice>? ) {

        if (choices != null) {
            for (choice in choices){

                val choiceName = choice.name
                val variations = choice.variations

                if (choiceName.contains("Top Banner")){
                    if (variations.size > 0) {
                        topAdData = (variations.get(0).payload as CustomJsonPayload).data
                    }

                } else if (choiceName.contains("Bottom Banner")){
                    if (variations.size > 0){

                        bottomAdData = (variations.get(0).payload as CustomJsonPayload).data
                    }
                }

            }
        }
    }

    /**
     * Public read-only views over the lazy arguments and the activity-scoped
     * NowPlayingVideoViewModel.
     */
    val args:PlayerActivityArgs
        get() = argsLazy
    val viewModel: NowPlayingVideoViewModel
        get() = viewModelLazy

    /**
     * Fetches the program by id in the LATEST_PROGRAMS category inside lifecycleScope, so the work
     * is cancelled when the activity is destroyed. On success it rebuilds the player graph around
     * a VoD player for that program. On failure it opens webLink instead.
     */
    fun onDYAdClicked(programId:String, webLink:String){
        // este id es del programa seleccionado
        lifecycleScope.launch{
            viewModel.videoSectionUseCase.invoke(
                VideoSectionUseCase.FetchParams(programId, ChannelCategory.LATEST_PROGRAMS)
            ).fold(
                {
                    // The success value must be non-null, as must videoFile below; either null
                    // throws NullPointerException inside the coroutine.
                    var gotNewMedia = it!!

                    val video = VideoModel(
                        gotNewMedia.id,gotNewMedia.networkId,"",gotNewMedia.sectionKey,
                        gotNewMedia.title,gotNewMedia.description,gotNewMedia.image,
                        gotNewMedia.date,gotNewMedia.duration,gotNewMedia.videoLink,
                        gotNewMedia.liveBeginTime, gotNewMedia.liveEndTime, gotNewMedia.status,true,gotNewMedia.notice
                    )

                    // The label comes from playerLabelsByType keyed by sectionKey and resolved to
                    // a string, or is empty when the key has no entry. A null networkId becomes
                    // empty, the duration is widened to Long, and videoFile is parsed into a Uri.
                    val mediaVideoModel = MediaVideoModel(
                        gotNewMedia.id,
                        MediaMetadataReader.playerLabelsByType[gotNewMedia.sectionKey]?.let { mContext.getString(it) } ?: "",
                        gotNewMedia.title,
                        gotNewMedia.description,
                        gotNewMedia.date,
                        gotNewMedia.duration.toLong(),
                        gotNewMedia.videoLink,
                        Uri.parse(gotNewMedia.videoFile!!),
                        gotNewMedia.sectionKey,
                        gotNewMedia.networkId ?: "",
                        gotNewMedia.notice
                    )

                    // Passing a null name with INCLUSIVE pops every entry on the activity's back
                    // stack before the navigation graph is replaced.
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val navHostFragment = supportFragmentManager.findFragmentById(R.id.fcvPlayerHostFragment) as NavHostFragment
                    val navController = navHostFragment.navController
                    val inflater = navController.navInflater
                    // A fresh graph is inflated and always started at the VoD destination,
                    // whatever type the activity was launched with. setGraph then replaces the
                    // current destination with one built from the FenvoTraFragmentArgs bundle.
                    val graph = inflater.inflate(R.navigation.nav_player)

                    val bundle = FenvoTraFragmentArgs(mediaVideoModel).toBundle()
                    graph.setStartDestination(R.id.fragment_player_vod)
                    navController.setGraph(graph, bundle)


                    // Requests banners again so the newly shown VoD fragment gets its own.
                    loadPageAndAds()

                },
                { openWebLink(webLink) }
            )
        }
    }

    /**
     * Set by openWebLink and cleared in onResume. While it is true, onPause pauses playback,
     * onStop returns before finishing the task, and onUserLeaveHint skips entering
     * picture-in-picture.
     */
    private var isLaunchingWebLink = false
    /**
     * Opens WebLinksActivity with the link in the "url" extra. CLEAR_TOP reuses an existing
     * instance of that activity in the task and drops whatever sits above it.
     */
    fun openWebLink(webLink: String) {
        //aqui necesito abrir el Webview con link desde el SDK
        isLaunchingWebLink = true
        val intent = Intent(mContext, WebLinksActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("url", webLink)
        startActivity(intent)
    }

    fun applyAdBanners(){

        // The fcvPlayerHostFragment container must exist, or the !! throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fcvPlayerHostFragment)!!

        val primaryNavigationFragment = navHostFragment
            .childFragmentManager
            .primaryNavigationFragment
        if (primaryNavigationFragment is FenvoTraFragment) {

            val mFragment = primaryNavigationFragment as FenvoTraFragment
            applyVodBanners(mFragment)
        }

        if (primaryNavigationFragment is PlayerLiveStreamFragment) {
            val mFragment = primaryNavigationFragment as PlayerLiveStreamFragment
            applyLiveBanners(mFragment)
        }



    }

    /**
     * Each slot parses its JSON and reads size, action, program and link with optString, so a
     * missing key yields an empty string. The image is read with getString, so a missing "image"
     * key throws JSONException. The top slot gets 40 px above and 20 px below; the bottom slot
     * gets 20 px side margins.
     */
    private fun applyVodBanners(primaryNavigationFragment: FenvoTraFragment){


        if (topAdData != ""){
            val json = JSONObject(topAdData)

            val adSize = json.optString("size")
            val action = json.optString("action")
            val program = json.optString("program")
            val link = json.optString("link")

            val rawWidth      = AdSizeUtil.widthFor(adSize)
            // Width shrinks by 132 px for "medium-rectangle" and by 32 px for any other size, and
            // the height follows the size's ratio. For example, a raw width of 300 with a ratio of
            // 0.5 gives 168 by 84 for medium-rectangle, or 268 by 134 otherwise.
            val adjustedWidth = if (adSize == "medium-rectangle") rawWidth - 2 * 66 else rawWidth - 2 * 16
            val adjustedHeight= (adjustedWidth * AdSizeUtil.ratioFor(adSize)).toInt()

            val params = LinearLayout.LayoutParams(adjustedWidth,adjustedHeight)
            params.setMargins(0, 40, 0,20)
            params.gravity = Gravity.CENTER_HORIZONTAL

            primaryNavigationFragment.binding3.topBannerImage.layoutParams = params

            primaryNavigationFragment.binding3.topBannerImage.scaleType = ImageView.ScaleType.FIT_XY


            // The load is tied to the fragment's context, and ThumbnailLoadListener receives the
            // load result. FIT_XY stretches the image to the computed box.
            Glide.with(
                primaryNavigationFragment.mContext
            )
                .load(json.getString("image"))
                .listener(ThumbnailLoadListener(primaryNavigationFragment)) // custom listener
                .into(primaryNavigationFragment.binding3.topBannerImage)

            // The tap handler receives the payload's action, program and link along with the
            // hosting fragment.
            primaryNavigationFragment.binding3.topBannerImage.setOnClickListener(
                ProgramOrLinkTapListener(
                    action,
                    primaryNavigationFragment,
                    program,
                    link
                )
            )

        }


        // Same steps as the top slot, but with PosterLoadListener, ProgramOrLinkClickListener and
        // the bottom image view.
        if (bottomAdData != ""){

            val json = JSONObject(bottomAdData)

            val adSize = json.optString("size")
            val action = json.optString("action")
            val program = json.optString("program")
            val link = json.optString("link")

            val rawWidth      = AdSizeUtil.widthFor(adSize)

            val adjustedWidth = if (adSize == "medium-rectangle") rawWidth - 2 * 66 else rawWidth - 2 * 16
            val adjustedHeight= (adjustedWidth * AdSizeUtil.ratioFor(adSize)).toInt()

            val params = LinearLayout.LayoutParams(adjustedWidth,adjustedHeight)

            params.setMargins(20, 10, 20, 20)
            params.gravity = Gravity.CENTER_HORIZONTAL

            primaryNavigationFragment.binding3.bottomBannerImage.layoutParams = params

            primaryNavigationFragment.binding3.bottomBannerImage.scaleType = ImageView.ScaleType.FIT_XY


            Glide.with(
                primaryNavigationFragment.mContext
            )
                .load(json.getString("image"))
                .listener(PosterLoadListener(primaryNavigationFragment)) // custom listener
                .into(primaryNavigationFragment.binding3.bottomBannerImage)

            primaryNavigationFragment.binding3.bottomBannerImage.setOnClickListener(
                ProgramOrLinkClickListener(
                    action,
                    primaryNavigationFragment,
                    program,
                    link
                )
            )

        }

    }

    /**
     * Mirrors applyVodBanners for the live-stream fragment, using the live listener classes and
     * margins of 10 px above and 20 px below for both slots.
     */
    private fun applyLiveBanners(primaryNavigationFragment: PlayerLiveStreamFragment){

        if (topAdData != ""){
            val json = JSONObject(topAdData)

            val adSize = json.optString("size")
            val action = json.optString("action")
            val program = json.optString("program")
            val link = json.optString("link")

            val rawWidth      = AdSizeUtil.widthFor(adSize)
            val adjustedWidth = if (adSize == "medium-rectangle") rawWidth - 2 * 66 else rawWidth - 2 * 16
            val adjustedHeight= (adjustedWidth * AdSizeUtil.ratioFor(adSize)).toInt()

            val params = LinearLayout.LayoutParams(adjustedWidth,adjustedHeight)
            params.setMargins(0, 10, 0,20)
            params.gravity = Gravity.CENTER_HORIZONTAL

            primaryNavigationFragment.binding3.topBannerImage.layoutParams = params

            primaryNavigationFragment.binding3.topBannerImage.scaleType = ImageView.ScaleType.FIT_XY


            Glide.with(
                primaryNavigationFragment.mContext
            )
                .load(json.getString("image"))
                .listener(LogoLoadListener(primaryNavigationFragment)) // custom listener
                .into(primaryNavigationFragment.binding3.topBannerImage)

            primaryNavigationFragment.binding3.topBannerImage.setOnClickListener(
                ProgramLinkTapListener(
                    action,
                    primaryNavigationFragment,
                    program,
                    link
                )
            )

        }
        // Bottom live slot: same sizing as the top slot, loaded through the live
        // PosterLoadListener and wired to ProgramLinkClickListener.
        if (bottomAdData != "") {

            val json = JSONObject(bottomAdData)

            val adSize = json.optString("size")
            val action = json.optString("action")
            val program = json.optString("program")
            val link = json.optString("link")

            val rawWidth      = AdSizeUtil.widthFor(adSize)

            val adjustedWidth = if (adSize == "medium-rectangle") rawWidth - 2 * 66 else rawWidth - 2 * 16
            val adjustedHeight= (adjustedWidth * AdSizeUtil.ratioFor(adSize)).toInt()

            val params = LinearLayout.LayoutParams(adjustedWidth,adjustedHeight)

            params.setMargins(0, 10, 0,20)
            params.gravity = Gravity.CENTER_HORIZONTAL

            primaryNavigationFragment.binding3.bottomBannerImage.layoutParams = params

            primaryNavigationFragment.binding3.bottomBannerImage.scaleType = ImageView.ScaleType.FIT_XY


            Glide.with(
                primaryNavigationFragment.mContext
            )
                .load(json.getString("image"))
                .listener(LivePosterLoadListener(primaryNavigationFragment)) // custom listener
                .into(primaryNavigationFragment.binding3.bottomBannerImage)

            primaryNavigationFragment.binding3.bottomBannerImage.setOnClickListener(
                ProgramLinkClickListener(
                    action,
                    primaryNavigationFragment,
                    program,
                    link
                )
            )

        }

    }


    /**
     * The suppression covers the registerReceiver call without flags, which is reached only below
     * API 34.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both API branches make the window lay content out inside the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }


        // Must be bound here, before onPause or onResume touch it.
        container_ads_info = findViewById(R.id.container_ads_info)
        mContext = this@PlayerActivity

        // Runs concurrently with the graph setup below. Its banners appear only if the primary
        // navigation fragment is a VoD or live-stream player when it applies them.
        lifecycleScope.launch { loadPageAndAds() }

        // The observer and the receiver belong to this instance, so every creation sets them up.
        viewModel.uiStateLiveData.observe(this, PlayerStateObserver(PictureInPictureHandler(this)))
        // From API 34 the receiver is registered as not exported, so other apps cannot send it
        // "stopwatch_control" broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContextCompat.registerReceiver(this, controlReceiver, IntentFilter("stopwatch_control"), ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(controlReceiver, IntentFilter("stopwatch_control"))
        }

        // Only on first creation. After recreation the NavHostFragment restores its own graph and
        // state, so the graph is not set up again.
        savedInstanceState ?: run {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.fcvPlayerHostFragment) as NavHostFragment
            val navController = navHostFragment.navController
            val inflater = navController.navInflater
            val graph = inflater.inflate(R.navigation.nav_player)

            // VoD passes its video through safe args. Tv needs a non-null channel list (the !!
            // throws otherwise) plus an index and an expanded flag. LiveStream passes the video
            // under "video". Podcast and Live start with no arguments.
            val bundle = when(args.type) {
                MediaType.VoD.INSTANCE -> FenvoTraFragmentArgs(args.video).toBundle()
                MediaType.Tv.INSTANCE -> bundleOf(Pair("channels", args.channels!!), Pair("channelIndex", args.channelIndex), Pair("playerExpanded", args.playerExpanded))
                MediaType.LiveStream.INSTANCE -> bundleOf(Pair("video", args.video))
                else -> null
            }

            // Any type without a player destination throws IllegalArgumentException and aborts
            // creation.
            val startDestination = when(args.type) {
                MediaType.VoD.INSTANCE -> R.id.fragment_player_vod
                MediaType.Tv.INSTANCE -> R.id.fragment_player_tv
                MediaType.Podcast.INSTANCE -> R.id.fragment_player_podcast
                MediaType.Live.INSTANCE -> R.id.fragment_player_live
                MediaType.LiveStream.INSTANCE -> R.id.fragment_player_live_stream
                else -> throw IllegalArgumentException("No player for the type")
            }

            graph.setStartDestination(startDestination)
            navController.setGraph(graph, bundle)

        }

        // The Mobile Ads banner is set up only for LiveStream and VoD; every other type hides the
        // ads info container.
        if (args.type == MediaType.LiveStream.INSTANCE || args.type == MediaType.VoD.INSTANCE){
            // inicia el mostrador de anuncios (AD MANAGER)
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = "/00000000/ad-unit-placeholder"

            val adContainer = findViewById<FrameLayout>(R.id.adViewFrame)
            // Clearing the frame keeps exactly one AdView in it.
            adContainer.removeAllViews()
            adContainer.addView(adView)

            // creating ad request
            val adRequest = AdManagerAdRequest.Builder().build()
            //agrego los ID de los dispositivos de prueba
            var testDevices = listOf("15FAE8177F2D6016168EEBAF74E70089","D9F43A47075F872265D38A8181E8C78B","21BA22D1B04B593A5A459207839F9C10","B3EEABB8EE11C2BE770B684D95219ECB","E5632CF3D2F3F3DD4A77E23F569B2762","A942BDEE40A05865D801CDD099417BDD","E8286776D2E863366C8AD0E046919683")

            // The test device list is applied through MobileAds' process-wide request
            // configuration, which affects every ad request made after this call.
            val testDeviceIds = ArrayList<String>()
            testDeviceIds.clear()
            testDeviceIds.addAll(testDevices)
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build()
            // Set before loadAd so the configuration applies to this request.
            MobileAds.setRequestConfiguration(configuration)

            // hago binding to the adListener
            adView.adListener = adListener

            // sending request to AdMob for ad loading
            adView.loadAd(adRequest)

        } else {
            container_ads_info.visibility = View.GONE
        }

    }

    override fun onBackPressed() {
        // && binds tighter than ||, so the default back action runs for any type other than VoD or
        // LiveStream, or whenever the player is not live. A live VoD or live-stream session is
        // instead detached and sent to the background, and the activity stays alive.
        if (args.type != MediaType.VoD.INSTANCE && args.type != MediaType.LiveStream.INSTANCE || !playerComponent.isLive) {
            super.onBackPressed()
        } else {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.fcvPlayerHostFragment)!!
            val primaryNavigationFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is FenvoTraFragment) {
                val mFragment = primaryNavigationFragment as FenvoTraFragment
                // Unbinding the player from its view lets restorePlayer attach it again on resume.
                // playerView must be non-null here.
                mFragment.playerView!!.player = null
            } else if (primaryNavigationFragment is PlayerLiveStreamFragment) {
                val vFragment = primaryNavigationFragment as PlayerLiveStreamFragment
                vFragment.playerView!!.player = null
            }
            // Tells onResume to rebuild the player UI when the task returns to the foreground.
            needsRestore = true

            moveTaskToBack(true)
        }
    }

    /**
     * Hides the ads info while the activity is paused. When a web page is opening on top, playback
     * is paused so it does not continue underneath.
     */
    override fun onPause() {
        super.onPause()

        container_ads_info.visibility = View.GONE

        if (isLaunchingWebLink) {
            // Arrancar otra Activity encima
            playerComponent.player.playWhenReady = false
        }
    }


    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Kept in step with the real PiP state, because onStop relies on this flag to choose its
        // branch.
        PipHelper.pipEntryRequested = isInPictureInPictureMode // if false, that means PiP closed
    }

    /**
     * Set only by onBackPressed and cleared after the restore in onResume.
     */
    private var needsRestore = false

    /**
     * Reverses onPause: shows the ads info again for VoD and LiveStream and restarts playback
     * after a web page closes.
     */
    override fun onResume() {
        super.onResume()


        if (args.type == MediaType.LiveStream.INSTANCE || args.type == MediaType.VoD.INSTANCE){
            container_ads_info.visibility = View.VISIBLE
        }


        if (isLaunchingWebLink) {
            isLaunchingWebLink = false
            // Nuestro flag ya no estorba: reactiva auto-play
            playerComponent.player.playWhenReady = true
        }

        // After a moveTaskToBack, a VoD fragment gets its player back and a new state observer. A
        // live-stream fragment rebuilds its views, observes state again and reloads its ads.
        if (needsRestore) {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.fcvPlayerHostFragment)!!
            val primaryNavigationFragment = navHostFragment.childFragmentManager.primaryNavigationFragment

            if (primaryNavigationFragment is FenvoTraFragment) {
                val mFragment = primaryNavigationFragment as FenvoTraFragment

                //aqui se le entregra nuevamente el controle del exoPlayer al player view
                mFragment.restorePlayer()
                // Relind the observer again to the new instance of the fragment
                mFragment.viewModel.uiStateLiveData.observe(mFragment.viewLifecycleOwner, VideoStateObserver(VideoStateHandler(mFragment)))
            }

            if (primaryNavigationFragment is PlayerLiveStreamFragment) {
                val lFragment = primaryNavigationFragment as PlayerLiveStreamFragment

                lFragment.initViews()

                lFragment.viewModel.uiStateLiveData.observe(lFragment.viewLifecycleOwner, ForwardingObserver(PodcastStateCallback(lFragment, 1)))

                lFragment.loadAds()

            }

            needsRestore = false

        }

    }

    /**
     * Ends the task when the activity stops, unless the device lacks picture-in-picture support,
     * the session is live, or a web page is opening.
     */
    override fun onStop() {
        super.onStop()

        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return
        if (playerComponent.isLive || isLaunchingWebLink) return

        // The task is finished first. If PiP was requested and playback is running, playback is
        // paused (Dismiss toggles it). If PiP was not requested, the main screen is opened. If PiP
        // was requested but playback is paused, nothing else happens.
        finishAndRemoveTask()

        if (PipHelper.pipEntryRequested && viewModel.playerComponent.isPlaying()) {
            // Clearing the flag keeps a later stop from dispatching Dismiss a second time.
            PipHelper.pipEntryRequested = false
            viewModel.dispatch(ScreenIntent.Dismiss.INSTANCE)
        } else if (!PipHelper.pipEntryRequested) {
            val baseContext = baseContext
            val packageName = baseContext.packageName
            // An implicit action limited to this app's package by setPackage. Starting from
            // baseContext, a non-activity context, needs NEW_TASK; CLEAR_TOP and SINGLE_TOP reuse
            // an existing main screen instead of stacking a new one.
            val intent = Intent("com.jalmeno.action.OPEN_MAIN")
            intent.setPackage(packageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            baseContext.startActivity(intent)
        }

    }

    /**
     * Called when the user leaves through Home or Recents. It enters PiP on API 26+ unless a web
     * page is opening, with params built from whether playback is running.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isLaunchingWebLink) {
            enterPipMode(PipHelper.buildPipParams(viewModel.playerComponent.isPlaying(), this))
        }
    }

    /**
     * The flag is set before enterPictureInPictureMode so that onStop, which can follow, sees the
     * PiP request. EnterPipMode(true) is dispatched at any API level.
     */
    private fun enterPipMode(params: PictureInPictureParams) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            PipHelper.pipEntryRequested = true
            enterPictureInPictureMode(params)
        }
        viewModel.dispatch(ScreenIntent.EnterPipMode(true))
    }

    /**
     * control_type 1 clears channels and 2 (the PiP play/pause action) toggles playback; a missing
     * extra (0) or any other value is ignored.
     */
    private val controlReceiver = object : BroadcastReceiver() {
        // A null intent, another action, or a missing extra (read as 0) dispatches nothing.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "stopwatch_control") {
                val startStop = intent.getIntExtra("control_type", 0)
                when (startStop) {
                    1 -> { viewModel.dispatch(ScreenIntent.ClearChannels.INSTANCE) }
                    2 -> { viewModel.dispatch(ScreenIntent.Dismiss.INSTANCE) }
                }
            }
        }
    }
}
