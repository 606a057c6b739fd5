/*
 * Applies each WatchState event to its WatchFragment; CallbackObserver variant 0 forwards values
 * to b. b unwraps the event with getContentIfNotHandled and then picks a branch by state type.
 * Hidden shows the loading view and UpcomingEvents sends playback actions. Live and soon states
 * feed the live-stream adapters, and VodContent builds section, list, footer, ad and banner views
 * on the fragment's watchAdapter. Player, error and idle states hide loading and then load media
 * or show the error, while a null or unmatched state changes nothing.
 */
package app.watch;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.U_2;
import androidx.recyclerview.widget.g_2;

import ads.AdSizes;

import app.media.ChannelCategory;
import app.media.MediaSection;
import app.media.SectionAd;
import app.presentation.livestream.LiveStreamAdapter;
import app.presentation.livestream.NestedLiveStreamAdapter;
import app.media.intents.MediaViewModel;
import app.media.intents.ScreenIntent;

import com.jalmeno.mediaclient.core.presentation.models.MediaType;
import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;
import com.jalmeno.mediaclient.presentation.models.VideoModel;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchAction;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchState;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import event.ViewEventWrapper;

import flows.FlowObserver;

import java.util.List;
import java.util.Map;

import mediamodel.MediaVideoMapper;
import mediamodel.VideoModelMapper;

import org.json.JSONObject;

import presentation.vodlist.MediaSectionAdapter;
import presentation.vodlist.VideoListAdapter;
import presentation.vodlist.VideoListSectionAdapter;

import streams.StreamFlows;

import ui.adapter.ModelBinder;

import util.DateUtils;

public final class WatchStateCollector2 implements N9.l_2 {
    public final WatchFragment fragment;

    public WatchStateCollector2(WatchFragment watchFragment) {
        this.fragment = watchFragment;
    }

    @Override
    public final Object b(Object obj) {
        try {
            final WatchFragment watchFragment;
            U_2 mediaViewModelLazy;
            watchFragment = this.fragment;
            mediaViewModelLazy = watchFragment.mediaViewModel;
            // footerLazy supplies the NestedLiveStreamAdapter for the SoonEvent branch;
            // mediaViewModelLazy is read only in the two player branches.
            final A9.p_2 footerLazy = watchFragment.lazyFooterState;
            // A null result matches none of the instanceof tests below, so it falls through every
            // branch and b just returns.
            final WatchState watchState = (WatchState) ((ViewEventWrapper) obj).getContentIfNotHandled();
            if (watchState instanceof WatchState.Hidden) {
                watchFragment.setLoadingVisible(true);
            } else {
                String adapterName = "watchAdapter";
                if (watchState instanceof WatchState.UpcomingEvents) {
                    // The refresh flag is saved before the two actions, and PlaybackIdle is sent
                    // before PlaybackStopped.
                    watchFragment.pendingRefresh = ((WatchState.UpcomingEvents) watchState).refresh;
                    watchFragment.getViewModel().onAction(WatchAction.PlaybackIdle.INSTANCE);
                    watchFragment.getViewModel().onAction(WatchAction.PlaybackStopped.INSTANCE);
                } else if (watchState instanceof WatchState.LiveStreamingContent) {
                    WatchState.LiveStreamingContent liveStreamingContent = (WatchState.LiveStreamingContent) watchState;
                    watchFragment.getBinding10();
                    WatchClickListener watchClickListener = watchFragment.backPressCallback;
                    final WatchHeaderAdapter watchHeaderAdapter = new WatchHeaderAdapter(watchClickListener);
                    watchHeaderAdapter.isExpanded = watchHeaderAdapter.isExpanded;
                    watchHeaderAdapter.j(0);
                    // Observes liveStreamingContent.data as a flow against the fragment's B(),
                    // passing a MediaSectionCallback built from the fragment and this new header
                    // adapter.
                    FlowObserver.observe(StreamFlows.asFlow(liveStreamingContent.data), watchFragment.B(), new MediaSectionCallback(watchFragment, watchHeaderAdapter));
                } else if (watchState instanceof WatchState.SoonEvent) {
                    VideoModel videoModel = ((WatchState.SoonEvent) watchState).video;
                    final LiveStreamAdapter liveStreamAdapter = (LiveStreamAdapter) watchFragment.lazyHeaderState.getValue();
                    // getClass() throws NullPointerException if the lazy value is null, before
                    // anything is added.
                    liveStreamAdapter.getClass();
                    O9.p_2.f(videoModel, "video");
                    liveStreamAdapter.liveVideos.add(videoModel);
                    // The notified index is the new last one: with two videos already present it
                    // is 2, with a count of 1.
                    liveStreamAdapter.p.e(liveStreamAdapter.liveVideos.size() - 1, 1);
                    liveStreamAdapter.soonVideos.add(videoModel);
                    // The same video also goes into soonVideos, and the whole soonVideos list is
                    // then passed to setVideos.
                    liveStreamAdapter.setVideos(liveStreamAdapter.soonVideos);
                    try {
                        // If watchAdapter is null, k gets the field name and throw null raises
                        // NullPointerException; every watchAdapter and mContext read below follows
                        // this pattern.
                        g_2 watchAdapter = watchFragment.watchAdapter;
                        if (watchAdapter == null) {
                            O9.p_2.k(adapterName);
                            throw null;
                        }
                        // On success b returns right after this call; if x with 1 throws any
                        // Exception, including that NullPointerException, the catch retries with
                        // 0, and a null adapter there escapes through sneakyThrow.
                        watchAdapter.x(1, (NestedLiveStreamAdapter) footerLazy.getValue());
                        return A9.A_2.a;
                    } catch (Exception e) {
                        g_2 fallbackAdapter = watchFragment.watchAdapter;
                        if (fallbackAdapter == null) {
                            O9.p_2.k("watchAdapter");
                            throw null;
                        }
                        fallbackAdapter.x(0, (NestedLiveStreamAdapter) footerLazy.getValue());
                    }
                } else if (watchState instanceof WatchState.VodContent) {
                    ModelBinder<?> modelBinder = watchFragment.linkListener;
                    MediaSection section = ((WatchState.VodContent) watchState).section;
                    ChannelCategory channelCategory = section.category;
                    SectionAd sectionAd = section.ad;
                    // The title resource comes from sectionTitleRes by category and falls back to
                    // a fixed resource id when the map has no entry; extraRes stays null when
                    // absent and is passed on as null.
                    Integer titleRes = (Integer) ((Map) VideoModelMapper.sectionTitleRes).get(channelCategory);
                    int title = titleRes != null ? titleRes.intValue() : 2131951927;
                    Integer extraRes = (Integer) ((Map) VideoModelMapper.sectionExtraRes).get(section.category);
                    MediaSectionInfo mediaSectionInfo = new MediaSectionInfo(channelCategory, sectionAd, title, extraRes, section.title, section.subtitle, section.description);
                    MediaSectionAdapter mediaSectionAdapter = new MediaSectionAdapter(mediaSectionInfo, watchFragment.sectionListener);
                    VideoListAdapter videoListAdapter = new VideoListAdapter(watchFragment.vodListener);
                    List videos = section.videos;
                    // items is set to the section.videos list object itself, before i() is called
                    // and before the adapter is wrapped.
                    videoListAdapter.items = videos;
                    videoListAdapter.i();
                    VideoListSectionAdapter videoListSectionAdapter = new VideoListSectionAdapter(videoListAdapter);
                    g_2 sectionTarget = watchFragment.watchAdapter;
                    if (sectionTarget == null) {
                        O9.p_2.k(adapterName);
                        throw null;
                    }
                    // The section header adapter is passed to y before the video list, and the
                    // category extras below follow in call order.
                    sectionTarget.y(mediaSectionAdapter);
                    g_2 listTarget = watchFragment.watchAdapter;
                    if (listTarget == null) {
                        O9.p_2.k(adapterName);
                        throw null;
                    }
                    listTarget.y(videoListSectionAdapter);
                    // WASHINGTON_JOURNAL gets a new WatchFooterAdapter and a DyAdAdapter using
                    // middleBanner3Text; the w() result must be a FragmentContextWrapper or the
                    // cast throws ClassCastException.
                    if (channelCategory == ChannelCategory.WASHINGTON_JOURNAL) {
                        g_2 footerTarget = watchFragment.watchAdapter;
                        if (footerTarget == null) {
                            O9.p_2.k(adapterName);
                            throw null;
                        }
                        footerTarget.y(new WatchFooterAdapter((ViewComponentManager.FragmentContextWrapper) watchFragment.w()));
                        g_2 adTarget = watchFragment.watchAdapter;
                        if (adTarget == null) {
                            O9.p_2.k(adapterName);
                            throw null;
                        }
                        adTarget.y(new DyAdAdapter((ViewComponentManager.FragmentContextWrapper) watchFragment.w(), watchFragment.middleBanner3Text, modelBinder));
                    }
                    // FEATURED_CLIPS gets only a DyAdAdapter, using middleBanner2Text.
                    if (channelCategory == ChannelCategory.FEATURED_CLIPS) {
                        g_2 adTarget = watchFragment.watchAdapter;
                        if (adTarget == null) {
                            O9.p_2.k(adapterName);
                            throw null;
                        }
                        adTarget.y(new DyAdAdapter((ViewComponentManager.FragmentContextWrapper) watchFragment.w(), watchFragment.middleBanner2Text, modelBinder));
                    }
                    ChannelCategory latestPrograms = ChannelCategory.LATEST_PROGRAMS;
                    // LATEST_PROGRAMS reuses the single footer held by lazyAdState, and only when
                    // isFirstLoad is false, while its middleBanner1Text ad is added each time this
                    // branch runs. So after the first load the footer comes before the ad.
                    if (channelCategory == latestPrograms && !watchFragment.isFirstLoad) {
                        g_2 footerTarget = watchFragment.watchAdapter;
                        if (footerTarget == null) {
                            O9.p_2.k(adapterName);
                            throw null;
                        }
                        footerTarget.y((WatchFooterAdapter) watchFragment.lazyAdState.getValue());
                    }
                    if (channelCategory == latestPrograms) {
                        g_2 adTarget = watchFragment.watchAdapter;
                        if (adTarget == null) {
                            O9.p_2.k(adapterName);
                            throw null;
                        }
                        adTarget.y(new DyAdAdapter((ViewComponentManager.FragmentContextWrapper) watchFragment.w(), watchFragment.middleBanner1Text, modelBinder));
                    }
                    if (channelCategory == ChannelCategory.Q_AND_A) {
                        // Each Q_AND_A banner is skipped when O9.p_2.a returns true for its text
                        // and the empty string; otherwise the text must parse as a JSON object, or
                        // the JSONException escapes b.
                        if (!O9.p_2.a(watchFragment.topBannerText, "")) {
                            JSONObject banner = new JSONObject(watchFragment.topBannerText);
                            // Missing size, action, program or link keys do not throw here, unlike
                            // getString("image") further down.
                            String size = banner.optString("size");
                            String action = banner.optString("action");
                            String program = banner.optString("program");
                            String link = banner.optString("link");
                            int width = AdSizes.widthFor(size);
                            // Width is widthFor(size) minus 32, or minus 132 for medium-rectangle,
                            // and height is aspectRatio(size) times that width, truncated to int.
                            // Example: widthFor 360 and ratio 0.25 give 328 by 82, or 228 by 57
                            // for medium-rectangle.
                            int adjustedWidth = width - 32;
                            if (size.equals("medium-rectangle")) {
                                adjustedWidth = width - 132;
                            }
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(adjustedWidth, (int) (AdSizes.aspectRatio(size) * adjustedWidth));
                            // Margins are 10 above and 20 below, and FIT_XY then stretches the
                            // image to exactly these bounds.
                            layoutParams.setMargins(0, 10, 0, 20);
                            layoutParams.gravity = 1;
                            watchFragment.getBinding10().topBannerImage.setLayoutParams(layoutParams);
                            watchFragment.getBinding10().topBannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            Context context = watchFragment.mContext;
                            if (context == null) {
                                O9.p_2.k("mContext");
                                throw null;
                            }
                            // The image value and a FirstAdImageListener go into the Glide chain
                            // for topBannerImage, so the view is hidden on failure and shown when
                            // ready; taps go to WatchLinkClickListenerAlt with action, program and
                            // link.
                            com.bumptech.glide.c_2.c(context).o(banner.getString("image")).E(new FirstAdImageListener(watchFragment)).J(watchFragment.getBinding10().topBannerImage);
                            watchFragment.getBinding10().topBannerImage.setOnClickListener(new WatchLinkClickListenerAlt(action, watchFragment, program, link));
                        }
                        if (!O9.p_2.a(watchFragment.bottomBannerText, "")) {
                            JSONObject banner = new JSONObject(watchFragment.bottomBannerText);
                            String size = banner.optString("size");
                            String action = banner.optString("action");
                            String program = banner.optString("program");
                            String link = banner.optString("link");
                            // Bottom banner sizes match the top one: subtracting 32 and then 100
                            // for medium-rectangle equals the top's 132.
                            int width = AdSizes.widthFor(size) - 32;
                            if (size.equals("medium-rectangle")) {
                                width -= 100;
                            }
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (AdSizes.aspectRatio(size) * width));
                            layoutParams.setMargins(0, 10, 0, 20);
                            layoutParams.gravity = 1;
                            watchFragment.getBinding10().bottomBannerImage.setLayoutParams(layoutParams);
                            watchFragment.getBinding10().bottomBannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            Context context = watchFragment.mContext;
                            if (context == null) {
                                O9.p_2.k("mContext");
                                throw null;
                            }
                            // Mirrors the top banner, but with SecondAdImageListener on
                            // bottomBannerImage and WatchLinkClickListener for taps.
                            com.bumptech.glide.c_2.c(context).o(banner.getString("image")).E(new SecondAdImageListener(watchFragment)).J(watchFragment.getBinding10().bottomBannerImage);
                            watchFragment.getBinding10().bottomBannerImage.setOnClickListener(new WatchLinkClickListener(action, watchFragment, program, link));
                        }
                    }
                } else if (!(watchState instanceof WatchState.LiveStreamPlayer)) {
                    if (watchState instanceof WatchState.VodPlayer) {
                        WatchState.VodPlayer vodPlayer = (WatchState.VodPlayer) watchState;
                        // Loading is hidden before a VoD LoadMediaVideo intent, built from the
                        // video, f0() and extras, is dispatched to the MediaViewModel;
                        // programSelected is then cleared.
                        watchFragment.setLoadingVisible(false);
                        ((MediaViewModel) mediaViewModelLazy.getValue()).dispatch(new ScreenIntent.LoadMediaVideo(MediaType.VoD.INSTANCE, MediaVideoMapper.toMediaVideoModel(vodPlayer.video, watchFragment.f0(), vodPlayer.extras)));
                        if (watchFragment.programSelected) {
                            watchFragment.programSelected = false;
                        }
                    } else if (watchState instanceof WatchState.Error) {
                        WatchState.Error error = (WatchState.Error) watchState;
                        watchFragment.setLoadingVisible(false);
                        // Errors hide loading and hand the error with f0() to DateUtils.showError,
                        // also clearing programSelected.
                        DateUtils.showError(error.error, watchFragment.f0());
                        if (watchFragment.programSelected) {
                            watchFragment.programSelected = false;
                        }
                    } else if (watchState instanceof WatchState.Idle) {
                        watchFragment.setLoadingVisible(false);
                    }
                } else {
                    WatchState.LiveStreamPlayer liveStreamPlayer = (WatchState.LiveStreamPlayer) watchState;
                    // The live player path mirrors the VoD one with MediaType.LiveStream but
                    // leaves programSelected unchanged.
                    watchFragment.setLoadingVisible(false);
                    ((MediaViewModel) mediaViewModelLazy.getValue()).dispatch(new ScreenIntent.LoadMediaVideo(MediaType.LiveStream.INSTANCE, MediaVideoMapper.toMediaVideoModel(liveStreamPlayer.video, watchFragment.f0(), liveStreamPlayer.extras)));
                }
            }
            return A9.A_2.a;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as the same object rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON parsing errors without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
