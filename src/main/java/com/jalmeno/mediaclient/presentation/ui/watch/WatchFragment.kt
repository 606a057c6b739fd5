/*
 * Builds the watch screen. It first asks the personalization SDK for the "Watch Page" variations,
 * stores banner texts from them, and then observes the WatchViewModel's one-shot watch states.
 * Each state appends adapters to the ConcatAdapter that onResume installs, or starts playback.
 * Live and VOD taps send play actions to the view model, and player states become LoadMediaVideo
 * intents on the activity-scoped NowPlayingVideoViewModel. Because the observers are registered
 * only after the SDK call returns, the banner texts are already set when the Q&A section renders
 * them.
 */
package com.jalmeno.mediaclient.presentation.ui.watch

import ui.adapter.ModelBinder
import adapter.PayloadListener
import tracking.ScreenAnalyticsTracker
import android.content.Context
import android.content.Intent
import android.widget.Toast
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.media.MediaSection
import app.media.intents.ScreenIntent
import app.presentation.livestream.LiveStreamAdapter
import app.presentation.livestream.LiveVideoRemovalLambda
import app.presentation.livestream.NestedLiveStreamAdapter
import app.watch.WatchHeaderAdapter
import com.jalmeno.mediaclient.core.presentation.models.MediaType
import events.ViewEventWrapper
import factories.VideoEventTimerFactory
import mediamodel.MediaVideoMapper
import mediamodel.VideoModelMapper
import presentation.vodlist.MediaSectionAdapter
import presentation.vodlist.VideoListAdapter
import presentation.vodlist.VideoListSectionAdapter
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.core.presentation.ui.WebLinksActivity
import ui.binding.FragmentWatchBinding
import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo
import com.jalmeno.mediaclient.presentation.models.VideoModel
import com.jalmeno.mediaclient.presentation.ui.MainActivity
import choose.response.CustomJsonPayload
import app.binding.FragmentViewBindingKt
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.media.intents.NowPlayingVideoViewModel
import app.zenralix.MvpdLogoStore
import org.json.JSONObject
import app.watch.ActionWatchToFeaturedDetail
import app.watch.ActionWatchToVodDetail
import app.watch.BaseWatchFragment
import app.main.ui.EventsHolder
import app.weldevex.models.Page
import choose.response.Choice
import com.weldevex.sdk.wrapper.DYSdk
import ads.AdSizeUtil
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import app.media.ChannelCategory
import app.watch.FirstAdImageListener
import app.watch.SecondAdImageListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import app.watch.DelegatingObserver
import app.watch.LiveVideoCollector
import ui.toast.ToastPresenter

class WatchFragment : BaseWatchFragment(R.layout.fragment_watch) {

    /**
     * Fragment-scoped. It takes WatchAction messages through send and emits the watchState events
     * that loadWatchPage observes.
     */
    val watchViewModel: WatchViewModel by viewModels()

    /**
     * Shared with the host activity, so the player it drives is not tied to this fragment's view;
     * render dispatches LoadMediaVideo to it.
     */
    private val mediaViewModel: NowPlayingVideoViewModel by activityViewModels()

    // The live carousel's adapter and the row that nests it in the feed.
    private val lazyHeaderState by lazy {
        // Created on first use by either a SoonEvent state or a live poll, so both paths fill the
        // same adapter instance and its lists.
        LiveStreamAdapter(liveStreamListener, videoEventTimerFactory)
    }

    private val lazyFooterState by lazy {
        // Wraps that same LiveStreamAdapter instance, so adding this row to the feed shows
        // whatever the carousel currently holds.
        NestedLiveStreamAdapter(lazyHeaderState)
    }

    // Shows the deep link's messages (LiveVideoCollector).
    @JvmField
    val lazyPlaybackState = lazy { ToastPresenter(requireContext(), ToastPresenter.ToastOptions(requireContext())) }

    /**
     * Set by applyBanners from a choice's first variation; an empty value makes showBanner return
     * without touching the image.
     */
    private var topBannerText = ""
    private var bottomBannerText = ""
    private var middleBanner1Text = ""
    private var middleBanner2Text = ""
    private var middleBanner3Text = ""

    val binding by FragmentViewBindingKt.viewBinding(this, FragmentWatchBinding::bind)

    /**
     * Set in onAttach; onResume and linkListener cast it to MainActivity, so they need that host.
     */
    private lateinit var mContext: Context

    private val loadingObserver = Observer<Boolean> { setLoadingVisible(it) }

    @Inject
    lateinit var analyticsTracker: ScreenAnalyticsTracker

    @Inject
    lateinit var events: EventsHolder

    @Inject
    lateinit var identityProvider: MvpdLogoStore

    @Inject
    lateinit var videoEventTimerFactory: VideoEventTimerFactory

    /**
     * Replaced by a fresh, empty ConcatAdapter on each refreshing resume; render and
     * showLiveSection append to whichever adapter is current and do nothing while it is null.
     */
    private var recyclerAdapter: ConcatAdapter? = null
    /**
     * Kept so that a later LiveStreamingContent state can detach the previous flow's observers
     * before it attaches new ones.
     */
    private var liveSections: LiveData<MediaSection<VideoModel>>? = null
    /**
     * Copied from UpcomingEvents.enabled into each new WatchHeaderAdapter's isExpanded.
     */
    private var pendingRefresh = false
    private var isFirstLoad = false
    /**
     * Set when a banner asks for a program, and cleared when render handles a VodPlayer or Error
     * state.
     */
    var programSelected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = (mContext as MainActivity)
        // The activity can set this flag to keep the current feed for one resume; resetting it
        // means the next resume rebuilds the feed.
        if (mainActivity.skipWatchRefresh) {
            mainActivity.skipWatchRefresh = false
        } else {
            // The new empty adapter drops every section added so far, so the feed holds only what
            // later states append after PlaybackLoading is sent.
            binding.feedList.adapter = ConcatAdapter().also {
                recyclerAdapter = it
            }
            watchViewModel.send(WatchAction.PlaybackLoading.INSTANCE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.headerRoot.bind(identityProvider)
        // Runs in the view's lifecycle scope, so the SDK request and the observer setup are
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            loadWatchPage()
        }
    }

    private suspend fun loadWatchPage() {
        // The banner texts this request yields must be stored before watchState is observed below,
        // because render reads them.
        val result = DYSdk.shared().choose.chooseVariations(Page.PageCompanion.createHomepage(Page.Companion, "Watch Page"), listOf("Watch Page"))
        // Branches follow the ordinals of the result status
        when (result.status.ordinal) {
            // Ordinals 0 and 2 both pass the returned warnings list to applyBanners; a null list
            // leaves every banner text empty.
            0 -> result.warnings?.let { applyBanners(it) }
            1 -> {
                val error = result.exception
            }
            2 -> {
                result.warnings?.let { applyBanners(it) }
                result.messages?.forEach { warning ->
                    val message = warning.message
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Only observe while the view still exists
        if (viewLifecycleOwnerLiveData.value != null) {
            // Observers tied to viewLifecycleOwner are removed with the view. Any watch state
            // emission hides the loader, then the state is drawn once.
            watchViewModel.watchState.observe(viewLifecycleOwner) {
                setLoadingVisible(false)
                // A null content falls through to render's empty else branch.
                render((it as ViewEventWrapper<*>).getContentIfNotHandled() as WatchState?)
            }
            mediaViewModel.nowPlaying.observe(viewLifecycleOwner) {
                // Any now-playing value shows the underlay, and playLiveStream and playVod hide it
                // again when the user picks a new item.
                binding.backlogUnderlay.isVisible = true
            }
            // A push notification's deep link (MainActivity's "DEEPLINK" extra) plays here.
            mediaViewModel.uiStateLiveData.observe(viewLifecycleOwner, DelegatingObserver(LiveVideoCollector(this)))
        }
    }

    /**
     * Matches names by substring in if-else order, so a name containing two labels sets only the
     * first matching field. Only the first variation is read, and its payload must be a
     * CustomJsonPayload or the cast throws. A later choice with the same label overwrites an
     * earlier one.
     */
    private fun applyBanners(choices: List<Choice>) {
        for (choice in choices) {
            val name = choice.name
            val variations = choice.variations
            if (name.contains("Top Banner")) {
                if (variations.isNotEmpty()) {
                    topBannerText = (variations[0].payload as CustomJsonPayload).data
                }
            } else if (name.contains("Bottom Banner")) {
                if (variations.isNotEmpty()) {
                    bottomBannerText = (variations[0].payload as CustomJsonPayload).data
                }
            } else if (name.contains("Middle Banner 1")) {
                if (variations.isNotEmpty()) {
                    middleBanner1Text = (variations[0].payload as CustomJsonPayload).data
                }
            } else if (name.contains("Middle Banner 2")) {
                if (variations.isNotEmpty()) {
                    middleBanner2Text = (variations[0].payload as CustomJsonPayload).data
                }
            } else if (name.contains("Middle Banner 3") && variations.isNotEmpty()) {
                middleBanner3Text = (variations[0].payload as CustomJsonPayload).data
            }
        }
    }

    /**
     * Does nothing when the model has no channelUrl. Otherwise it logs the event, sends
     * PlayLiveStreamContent with that URL and hides the underlay until nowPlaying emits.
     */
    fun playLiveStream(model: VideoModel) {
        model.channelUrl?.run {
            events.dispatcher.logEvent("live_streams_player")
            val WatchAction = WatchAction.PlayLiveStreamContent(
                model,
                this
            )
            watchViewModel.send(WatchAction)
            binding.backlogUnderlay.isVisible = false
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.progressBarLoader.isVisible = visible
    }

    /**
     * Sends only the model; the VodPlayer state that render handles carries the URL used for
     * playback.
     */
    fun playVod(model: VideoModel) {
        events.dispatcher.logEvent("vod_player")
        val WatchAction = WatchAction.PlayVoDContent(model)
        watchViewModel.send(WatchAction)
        binding.backlogUnderlay.isVisible = false
    }

    /**
     * Live carousel rows call bind with the tapped model.
     */
    private val liveStreamListener: ModelBinder<VideoModel> = object : ModelBinder<VideoModel> {
        override fun bind(model: VideoModel) {
            playLiveStream(model)
        }
    }

    private val vodListener: ModelBinder<VideoModel> = object : ModelBinder<VideoModel> {
        override fun bind(model: VideoModel) {
            playVod(model)
        }
    }

    /**
     * Handles a banner tap. The JSON's "action" value either fetches a program by its "program" id
     * or opens "link" in WebLinksActivity. optString turns missing keys into empty strings, so any
     * other action does nothing, while malformed JSON throws from the constructor.
     */
    private val linkListener: PayloadListener = object : PayloadListener {
        override fun onPayload(payloadData: String) {
            val jsonObject = JSONObject(payloadData)
            val actionName = jsonObject.optString("action")
            val programId = jsonObject.optString("program")
            val linkURL = jsonObject.optString("link")

            if (actionName == "program") {
                programSelected = true
                // programSelected stays true until render handles a VodPlayer or Error state.
                watchViewModel.fetchVoDUrlById(programId)
            } else if (actionName == "link") {
                val intent = Intent(context, WebLinksActivity::class.java)
                // CLEAR_TOP brings back an existing WebLinksActivity in the task by clearing the
                // activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("url", linkURL)

                (mContext as MainActivity).startActivity(intent)
            }
        }
    }

    // The live header's second text ("Upcoming", shown while upcoming events exist) opens the
    // upcoming live events.
    private val backPressCallback = View.OnClickListener {
        findNavController().navigate(R.id.upcomingLiveFragment)
    }

    /**
     * Section header taps first log an event by key ordinal. Ordinal 1 logs nothing, and ordinal 0
     * or any ordinal above 6 throws before navigation.
     */
    private val sectionListener: ModelBinder<MediaSectionInfo> = object : ModelBinder<MediaSectionInfo> {
        override fun bind(model: MediaSectionInfo) {
            val dispatcher = events.dispatcher
            val sectionKey = model.key
            when (sectionKey.ordinal) {
                1 -> {}
                2 -> dispatcher.logEvent("latest_programs_page")
                3 -> dispatcher.logEvent("featured_clips_page")
                4 -> dispatcher.logEvent("washington_journal_page")
                5 -> dispatcher.logEvent("qa_page")
                6 -> dispatcher.logEvent("temporary_carousel")
                else -> throw UnsupportedOperationException("This operation cannot be performed by MediaSectionKey")
            }
            // FEATURED (1) and NEWS_SERIES (3) open the featured detail, VOD (2) the VOD detail,
            // and LIVE (0) throws.
            val action = when (model.type.ordinal) {
                0 -> throw UnsupportedOperationException("This operation cannot be performed")
                1 -> ActionWatchToFeaturedDetail(model)
                2 -> ActionWatchToVodDetail(model)
                3 -> ActionWatchToFeaturedDetail(model)
                else -> throw NoWhenBranchMatchedException()
            }
            findNavController().navigate(action)
        }
    }

    /**
     * Draws one watch state into the feed (recyclerAdapter, installed by onResume): the live
     * carousel with its header, the starting-soon events, one header and list per VOD section,
     * the top and bottom personalization banners when the Q&A section arrives, and playback
     * through the activity's player. The middle banner rows between the sections are not drawn
     * (their adapter is not in the tree).
     */
    private fun render(state: WatchState?) {
        // Captured once, so every branch appends to the adapter that is current when this state
        // arrives.
        val feed = recyclerAdapter
        when (state) {
            is WatchState.Hidden -> setLoadingVisible(true)
            is WatchState.UpcomingEvents -> {
                // The flag shows the header's second text; then the live and VOD content load.
                pendingRefresh = state.enabled
                // Sent after the flag is stored, so the header created by a later
                // LiveStreamingContent state reads the updated value.
                watchViewModel.send(WatchAction.PlaybackIdle.INSTANCE)
                watchViewModel.send(WatchAction.PlaybackStopped.INSTANCE)
            }
            is WatchState.LiveStreamingContent -> {
                val headerAdapter = WatchHeaderAdapter(backPressCallback)
                headerAdapter.isExpanded = pendingRefresh
                // The flow polls while the view is started; a new one replaces the last.
                liveSections?.removeObservers(viewLifecycleOwner)
                liveSections = state.data.asLiveData().also {
                    it.observe(viewLifecycleOwner) { section -> showLiveSection(headerAdapter, section) }
                }
            }
            is WatchState.SoonEvent -> {
                val liveStreamAdapter = lazyHeaderState
                // The event goes into liveVideos with an insert notification and separately into
                // soonVideos, which setVideos then displays, so the two lists grow independently.
                liveStreamAdapter.liveVideos.add(state.data)
                liveStreamAdapter.notifyItemRangeInserted(liveStreamAdapter.liveVideos.size - 1, 1)
                liveStreamAdapter.soonVideos.add(state.data)
                liveStreamAdapter.setVideos(liveStreamAdapter.soonVideos)
                // Below the live header when it is there, else first.
                try {
                    // ConcatAdapter throws for an index past its adapter count, so with an empty
                    // feed index 1 fails and the row goes to index 0.
                    feed?.addAdapter(1, lazyFooterState)
                } catch (e: Exception) {
                    feed?.addAdapter(0, lazyFooterState)
                }
            }
            is WatchState.VodContent -> {
                val section = state.data
                val category = section.key
                // A category missing from the label map gets the default title, and one missing
                // from the icon map gets a null cover.
                val title = (VideoModelMapper.categoryLabelIds as Map<*, *>)[category] as Int? ?: R.string.watch_section_default_title
                val cover = (VideoModelMapper.categoryIconIds as Map<*, *>)[category] as Int?
                val info = MediaSectionInfo(category, section.type, title, cover, section.dynamicTitle, section.seriesId, section.seasonId)
                val videoListAdapter = VideoListAdapter(vodListener)
                videoListAdapter.videos = section.items
                videoListAdapter.notifyDataSetChanged()
                // Each section's header and list are appended in arrival order, so sections appear
                // in the order their states are emitted.
                feed?.addAdapter(MediaSectionAdapter(info, sectionListener))
                feed?.addAdapter(VideoListSectionAdapter(videoListAdapter))
                // Only the Q&A section triggers the banners, which by then hold whatever
                // applyBanners stored.
                if (category == ChannelCategory.Q_AND_A) {
                    showBanner(binding.topBannerImage, topBannerText, FirstAdImageListener(this))
                    showBanner(binding.bottomBannerImage, bottomBannerText, SecondAdImageListener(this))
                }
            }
            is WatchState.VodPlayer -> {
                setLoadingVisible(false)
                // The mapper combines the model with the state's URL, and the media type tells the
                // shared player that this is VOD rather than live.
                mediaViewModel.dispatch(ScreenIntent.LoadMediaVideo(MediaType.VoD.INSTANCE, MediaVideoMapper.toMediaVideoModel(state.data, requireContext(), state.url)))
                programSelected = false
            }
            is WatchState.LiveStreamPlayer -> {
                setLoadingVisible(false)
                mediaViewModel.dispatch(ScreenIntent.LoadMediaVideo(MediaType.LiveStream.INSTANCE, MediaVideoMapper.toMediaVideoModel(state.data, requireContext(), state.url)))
            }
            is WatchState.Error -> {
                setLoadingVisible(false)
                Toast.makeText(requireContext(), state.exception.localizedMessage, Toast.LENGTH_SHORT).show()
                programSelected = false
            }
            is WatchState.Idle -> setLoadingVisible(false)
            else -> {}
        }
    }

    /**
     * One banner from its choice's JSON; an empty text means none, and JSON without "image" throws.
     * Its width is the size's width less 32 px (132 for medium-rectangle), its height that width
     * times the size's ratio; the listener shows it once the image loads (or hides it), and a tap
     * opens its program or link.
     */
    private fun showBanner(image: ImageView, bannerText: String, listener: RequestListener<Drawable>) {
        // An empty text means no matching choice or no variation was found.
        if (bannerText == "") return
        val banner = JSONObject(bannerText)
        val size = banner.optString("size")
        val width = AdSizeUtil.widthFor(size) - if (size == "medium-rectangle") 132 else 32
        image.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.width = width
            // For example, if widthFor returns 320 for a size other than medium-rectangle, the
            // width is 288, and with a ratio of 0.15625 the height is (0.15625 × 288).toInt() =
            // 45.
            height = (AdSizeUtil.ratioFor(size) * width).toInt()
            setMargins(0, 10, 0, 20)
        }
        image.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(mContext).load(banner.getString("image")).listener(listener).into(image)
        // The tap passes the whole banner JSON, so its "action", "program" and "link" keys decide
        // what linkListener does.
        image.setOnClickListener { linkListener.onPayload(bannerText) }
    }

    /**
     * One poll of the live carousel: the header and the carousel go at the top of the feed (once),
     * the carousel shows the section's videos, and each live video leaves it when it ends.
     */
    private fun showLiveSection(headerAdapter: WatchHeaderAdapter, section: MediaSection<VideoModel>) {
        val liveStreamAdapter = lazyHeaderState
        // A copy of the section items, shared by liveVideos and the removal lambda, so removals
        // happen in the list the adapter shows.
        val videos = ArrayList(section.items)
        recyclerAdapter?.let {
            // The header goes first and the carousel row second, ahead of any VOD sections already
            // appended.
            it.addAdapter(0, headerAdapter)
            it.addAdapter(1, lazyFooterState)
        }
        liveStreamAdapter.liveVideos = videos
        liveStreamAdapter.liveEventTimer.start(videos, LiveVideoRemovalLambda(videos, liveStreamAdapter))
        liveStreamAdapter.setVideos(videos)
        // The whole list was replaced, so a full refresh follows rather than ranged notifications.
        liveStreamAdapter.notifyDataSetChanged()
    }
}
