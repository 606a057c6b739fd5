package com.jalmeno.mediaclient.presentation.ui.watch

import ui.adapter.ModelBinder
import adapter.PayloadListener
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.core.presentation.ui.WebLinksActivity
import ui.binding.FragmentWatchBinding
import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo
import com.jalmeno.mediaclient.presentation.models.VideoModel
import com.jalmeno.mediaclient.presentation.ui.MainActivity
import com.weldevex.sdk.wrapper.core.models.choose.response.CustomJsonPayload
import delegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.media.intents.NowPlayingVideoViewModel
import app.zenralix.MvpdLogoStore
import navigation.navigateTo
import org.json.JSONObject
import app.watch.ActionWatchToFeaturedDetail
import app.watch.ActionWatchToVodDetail
import app.watch.BaseWatchFragment
import app.watch.ConfigHolder

class WatchFragment : BaseWatchFragment(R.layout.fragment_watch) {

    private val watchViewModel: WatchViewModel by viewModels()

    private val mediaViewModel: NowPlayingVideoViewModel by activityViewModels()

    private val lazyHeaderState by lazy {
        watchViewModel.configs.header
    }

    private val lazyFooterState by lazy {
        watchViewModel.configs.section
    }

    private val lazyLoadState by lazy {
        watchViewModel.configs.footer
    }

    private val lazyAdState by lazy {
        watchViewModel.configs.adv
    }

    private var topBannerText = ""
    private var bottomBannerText = ""
    private var middleBanner1Text = ""
    private var middleBanner2Text = ""
    private var middleBanner3Text = ""

    private val lazyPlaybackState by lazy {
        watchViewModel.configs.player
    }

    private val binding by viewBinding(FragmentWatchBinding::bind)

    private lateinit var mContext: Context

    private val loadingObserver = Observer<Boolean> { setLoadingVisible(it) }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var events: ConfigHolder

    @Inject
    lateinit var identityProvider: MvpdLogoStore

    private var recyclerAdapter: ConcatAdapter? = null
    private var pendingRefresh = false
    private var isFirstLoad = false
    private var programSelected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()
        // The cast assumes MainActivity hosts this fragment. skipWatchRefresh is a one-shot flag:
        // clearing it here skips only this one resume.
        val mainActivity = (mContext as MainActivity)
        if (mainActivity.skipWatchRefresh) {
            mainActivity.skipWatchRefresh = false
        } else {
            // Every resume that isn't skipped installs a new, empty ConcatAdapter and keeps a
            // handle to it in recyclerAdapter.
            binding.feedList.adapter = ConcatAdapter().also {
                recyclerAdapter = it
            }
            watchViewModel.send(WatchAction.PlaybackLoading)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.headerRoot.bind(identityProvider)
        // Launched in the view's lifecycle scope, so loading is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            loadWatchPage()
        }
    }

    private suspend fun loadWatchPage() {
        val result = L3.a_2.a.f.a(a4.i_2.Companion.a("Watch Page"), listOf("Watch Page"))
        // Branches follow the ordinals of the result status
        when (result.a.ordinal) {
            // Statuses 0 and 2 both apply banners when a choice list is present. An unknown
            // ordinal throws.
            0 -> result.d?.let { applyBanners(it) }
            1 -> {
                val error = result.c
            }
            2 -> {
                result.d?.let { applyBanners(it) }
                result.b?.forEach { warning ->
                    val message = warning.b
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Only observe while the view still exists
        if (viewLifecycleOwnerLiveData.value != null) {
            // Observers tied to viewLifecycleOwner are removed with the view. Any watch state
            // emission hides the loader.
            watchViewModel.watchState.observe(viewLifecycleOwner) {
                setLoadingVisible(false)
            }
            mediaViewModel.nowPlaying.observe(viewLifecycleOwner) {
                binding.backlogUnderlay.isVisible = true
            }
        }
    }

    /**
     * Names are matched by substring in branch order, so a name containing both "Top Banner" and
     * "Middle Banner 1" sets only the top text. Only the first variation is read. An empty list
     * leaves the previous text, and a later choice with a matching name overwrites an earlier one.
     * A payload that is not CustomJsonPayload throws ClassCastException.
     */
    private fun applyBanners(choices: List<Y3.b_2>) {
        for (choice in choices) {
            val name = choice.b
            val variations = choice.d
            if (name.contains("Top Banner")) {
                if (variations.isNotEmpty()) {
                    topBannerText = (variations[0].a() as CustomJsonPayload).b
                }
            } else if (name.contains("Bottom Banner")) {
                if (variations.isNotEmpty()) {
                    bottomBannerText = (variations[0].a() as CustomJsonPayload).b
                }
            } else if (name.contains("Middle Banner 1")) {
                if (variations.isNotEmpty()) {
                    middleBanner1Text = (variations[0].a() as CustomJsonPayload).b
                }
            } else if (name.contains("Middle Banner 2")) {
                if (variations.isNotEmpty()) {
                    middleBanner2Text = (variations[0].a() as CustomJsonPayload).b
                }
            } else if (name.contains("Middle Banner 3") && variations.isNotEmpty()) {
                middleBanner3Text = (variations[0].a() as CustomJsonPayload).b
            }
        }
    }

    private fun playLiveStream(model: VideoModel) {
        // With a null channelUrl nothing is logged or played. Inside run, this is the URL.
        model.channelUrl?.run {
            events.config.logEvent("live_streams_player")
            val WatchAction = WatchAction.PlayLiveStreamContent(
                model = model,
                url = this
            )
            watchViewModel.send(WatchAction)
            // The underlay is hidden while content plays and shown again when nowPlaying emits.
            binding.backlogUnderlay.isVisible = false
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.progressBarLoader.isVisible = visible
    }

    fun playVod(model: VideoModel) {
        events.config.logEvent("vod_player")
        val WatchAction = WatchAction.PlayVoDContent(model)
        watchViewModel.send(WatchAction)
        binding.backlogUnderlay.isVisible = false
    }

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

    private val linkListener: PayloadListener = object : PayloadListener {
        override fun onPayload(payloadData: String) {
            // A malformed payload throws JSONException. optString returns "" for missing keys, so
            // an absent or unknown action does nothing.
            val jsonObject = JSONObject(payloadData)
            val actionName = jsonObject.optString("action")
            val programId = jsonObject.optString("program")
            val linkURL = jsonObject.optString("link")

            if (actionName == "program") {
                programSelected = true
                watchViewModel.fetchVoDUrlById(programId)
            } else if (actionName == "link") {
                val intent = Intent(context, WebLinksActivity::class.java)
                // If WebLinksActivity is already in the task, the activities above it are cleared
                // and that instance is reused.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("url", linkURL)

                (mContext as MainActivity).startActivity(intent)
            }
        }
    }

    private val sectionListener: ModelBinder<MediaSectionInfo> = object : ModelBinder<MediaSectionInfo> {
        override fun bind(model: MediaSectionInfo) {
            val dispatcher = events.config
            val sectionKey = model.key
            // Ordinal 1 navigates without logging. Ordinal 0 and anything above 6 throw before
            // navigation.
            when (sectionKey.ordinal) {
                1 -> {}
                2 -> dispatcher.logEvent("latest_programs_page")
                3 -> dispatcher.logEvent("featured_clips_page")
                4 -> dispatcher.logEvent("washington_journal_page")
                5 -> dispatcher.logEvent("qa_page")
                6 -> dispatcher.logEvent("temporary_carousel")
                else -> throw UnsupportedOperationException("This operation cannot be performed by MediaSectionKey")
            }
            // Type ordinals 1 and 3 both open VOD detail, and 0 throws.
            val action = when (model.type.ordinal) {
                0 -> throw UnsupportedOperationException("This operation cannot be performed")
                1 -> ActionWatchToVodDetail(model)
                2 -> ActionWatchToFeaturedDetail(model)
                3 -> ActionWatchToVodDetail(model)
                else -> throw NoWhenBranchMatchedException()
            }
            navigateTo(action)
        }
    }
}
