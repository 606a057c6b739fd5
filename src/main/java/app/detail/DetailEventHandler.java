/*
 * Handles detail-screen events for two fragment types, chosen by the kind value given at
 * construction. Kind 0 reads a wrapped VoD event and drives a VodDetailFragment: the loading flag,
 * the video list, playback and errors. Any other kind reads a podcast DetailEvent and drives a
 * PodcastDetailFragment: the episode list, downloads, deletions and toasts. The stored fragment is
 * cast without a check, so it must match the kind. EventForwarder passes each observed value to
 * invoke, which always returns Unit.
 */
package app.detail;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.di.DownloadsPreferences;
import app.episodes.EpisodeListAdapter;
import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;
import app.media.intents.ScreenIntent;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.core.presentation.models.MediaType;
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.presentation.models.EpisodeModel;
import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.DetailEvent;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFragment;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailEvent;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailFragment;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailIntent;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import events.ViewEventWrapper;

import mediamodel.MediaVideoMapper;

import recycler.RecyclerSetup;

import ui.toast.ToastPresenter;

import util.DateUtils;

import watch.featured.VideoListAdapter;

public final class DetailEventHandler implements Function1 {

    /**
     * 0 selects the VoD branch; every other value selects the podcast branch.
     */
    public final int kind;
    public final Fragment fragment;

    public DetailEventHandler(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Serves as the loop index in the Downloads branch and as the found position in the
        // DeleteCompleted branch. Only one branch runs per call, so both start at 0.
        int i = 0;
        // Stays null unless the DownloadCompleted branch finds a stored download id equal to the
        // episode id.
        String downloadId = null;
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ViewEventWrapper viewEventWrapper = (ViewEventWrapper) obj;
                KProperty[] kPropertyArr = VodDetailFragment.delegatedProperties;
                VodDetailFragment vodDetailFragment = (VodDetailFragment) fragment;
                // A null result fails every instanceof test below, so nothing happens and Unit is
                // returned.
                VodDetailEvent vodDetailEvent = (VodDetailEvent) viewEventWrapper.getContentIfNotHandled();
                if ((vodDetailEvent instanceof VodDetailEvent.Loading)) {
                    vodDetailFragment.setLoading(true);
                } else if (vodDetailEvent instanceof VodDetailEvent.Videos) {
                    VodDetailEvent.Videos videos = (VodDetailEvent.Videos) vodDetailEvent;
                    vodDetailFragment.setLoading(false);
                    RecyclerView recyclerView = vodDetailFragment.getBinding().recycler;
                    ConcatAdapter concatAdapter = vodDetailFragment.adapter;
                    // The adapter is assigned only in the HeaderLoaded branch, so a Videos event
                    // that arrives before HeaderLoaded throws here.
                    if (concatAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(concatAdapter);
                    RecyclerSetup.setup(recyclerView, 2131230813, 1, EmptyList.INSTANCE);
                    VideoListAdapter videoListAdapter = (VideoListAdapter) vodDetailFragment.lazyVideoList.getValue();
                    ArrayList arrayList = videos.videos;
                    videoListAdapter.getClass();
                    Intrinsics.checkNotNullParameter(arrayList, "value");
                    // The whole list is replaced, and notifyDataSetChanged then redraws every row
                    // rather than animating individual changes.
                    videoListAdapter.videos = arrayList;
                    videoListAdapter.notifyDataSetChanged();
                } else if (vodDetailEvent instanceof VodDetailEvent.HeaderLoaded) {
                    // The ConcatAdapter wraps the single lazily created video adapter, and the
                    // videos for the section key are requested. The expected order is therefore
                    // HeaderLoaded first, then Videos once that fetch answers.
                    RecyclerView.Adapter[] adapters = {(VideoListAdapter) vodDetailFragment.lazyVideoList.getValue()};
                    vodDetailFragment.adapter = new ConcatAdapter(adapters);
                    ((VodDetailViewModel) vodDetailFragment.viewModel.getValue()).send(new VodDetailIntent.FetchVideos(((MediaSectionInfo) vodDetailFragment.sectionInfo.getValue()).key));
                } else if (vodDetailEvent instanceof VodDetailEvent.PlayVideo) {
                    VodDetailEvent.PlayVideo playVideo = (VodDetailEvent.PlayVideo) vodDetailEvent;
                    vodDetailFragment.setLoading(false);
                    // The resolved URL is combined with the video into a player model, which is
                    // then dispatched to the now-playing video view model as VoD media.
                    MediaVideoModel mediaVideoModel = MediaVideoMapper.toMediaVideoModel(playVideo.video, vodDetailFragment.requireContext(), playVideo.url);
                    NowPlayingVideoViewModel nowPlayingVideoViewModel = (NowPlayingVideoViewModel) vodDetailFragment.headerViewModel.getValue();
                    MediaType.VoD voD = MediaType.VoD.INSTANCE;
                    nowPlayingVideoViewModel.dispatch(new ScreenIntent.LoadMediaVideo(voD, mediaVideoModel));
                } else if (vodDetailEvent instanceof VodDetailEvent.Error) {
                    VodDetailEvent.Error error = (VodDetailEvent.Error) vodDetailEvent;
                    vodDetailFragment.setLoading(false);
                    DateUtils.showError(error.exception, vodDetailFragment.requireContext());
                }
                return Unit.INSTANCE;
            default:
                DetailEvent detailEvent = (DetailEvent) obj;
                KProperty[] kPropertyArr2 = PodcastDetailFragment.$$delegatedProperties;
                PodcastDetailFragment podcastDetailFragment = (PodcastDetailFragment) fragment;
                // A null event fails here. Clear and Retry events fall through with no effect.
                Intrinsics.checkNotNull(detailEvent);
                if (!(detailEvent instanceof DetailEvent.Clear)) {
                    if (detailEvent instanceof DetailEvent.Back) {
                        podcastDetailFragment.setLoading(true);
                    } else if (detailEvent instanceof DetailEvent.Episodes) {
                        podcastDetailFragment.setLoading(false);
                        // submitList hands the new episode list to the list adapter, which
                        // replaces the current one.
                        podcastDetailFragment.getEpisodesAdapter().submitList(((DetailEvent.Episodes) detailEvent).data);
                    } else if (detailEvent instanceof DetailEvent.Downloads) {
                        // Deletes the media of listed episodes that have a download path but are no longer among the downloads
                        DetailEvent.Downloads downloads = (DetailEvent.Downloads) detailEvent;
                        List<EpisodeModel> list = podcastDetailFragment.getEpisodesAdapter().getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                        ArrayList arrayList2 = downloads.downloads;
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj3 : (Iterable) list) {
                            EpisodeModel episodeModel = (EpisodeModel) obj3;
                            String str = episodeModel.downloadPath;
                            // An empty path counts as not downloaded, the same as null.
                            if (str != null && str.length() != 0) {
                                arrayList3.add(obj3);
                            }
                        }
                        // The capacity matches the filtered list; 10 is used only when the input
                        // is not a Collection.
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                        int size = arrayList3.size();
                        int i1 = 0;
                        while (i1 < size) {
                            Object obj4 = arrayList3.get(i1);
                            i1++;
                            arrayList4.add(((EpisodeModel) obj4).id);
                        }
                        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                        int size1 = arrayList2.size();
                        int i2 = 0;
                        while (i2 < size1) {
                            Object obj5 = arrayList2.get(i2);
                            i2++;
                            arrayList5.add(((EpisodeModel) obj5).id);
                        }
                        // Example: the listed downloaded ids are [a, b, c] and the downloads are
                        // [b]. DeleteMedia is then sent for a and for c. contains is a linear
                        // scan, so the work grows with the product of the two sizes.
                        int size2 = arrayList4.size();
                        while (i < size2) {
                            Object obj6 = arrayList4.get(i);
                            i++;
                            String str2 = (String) obj6;
                            if (!arrayList5.contains(str2)) {
                                ((NowPlayingViewModel) podcastDetailFragment.playerViewModel.getValue()).send(new PlayerIntent.DeleteMedia(str2));
                            }
                        }
                    } else if (!(detailEvent instanceof DetailEvent.Retry)) {
                        if (detailEvent instanceof DetailEvent.Refresh) {
                            Context f0 = podcastDetailFragment.requireContext();
                            try {
                                // A long toast is shown. Any exception from creating or showing it
                                // is printed and swallowed, so the handler still returns Unit.
                                Toast.makeText(f0, 2131951829, 1).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (detailEvent instanceof DetailEvent.DownloadCompleted) {
                            EpisodeListAdapter episodesAdapter = podcastDetailFragment.getEpisodesAdapter();
                            EpisodeModel episodeModel2 = ((DetailEvent.DownloadCompleted) detailEvent).episode;
                            episodesAdapter.getClass();
                            Intrinsics.checkNotNullParameter(episodeModel2, "episode");
                            DownloadsPreferences downloadsPreferences = episodesAdapter.downloadsPreferences;
                            // Only the first stored id equal to the episode id is removed, even if
                            // the same id is stored more than once.
                            Iterator iterator = downloadsPreferences.getDownloadIds().iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (Intrinsics.areEqual((String) next, episodeModel2.id)) {
                                    downloadId = (String) next;
                                    break;
                                }
                            }
                            if (downloadId != null) {
                                downloadsPreferences.remove(downloadId);
                            }
                            // The row is replaced with the completed episode, and the confirmation
                            // goes through the ToastPresenter held in placeholderAdapter.
                            EpisodeListAdapter.replaceItem(episodesAdapter, episodeModel2);
                            ToastPresenter toastPresenter = (ToastPresenter) podcastDetailFragment.placeholderAdapter.getValue();
                            String A = podcastDetailFragment.getString(2131951828);
                            Intrinsics.checkNotNullExpressionValue(A, "getString(...)");
                            toastPresenter.show(A);
                        } else if (detailEvent instanceof DetailEvent.Error) {
                            podcastDetailFragment.setLoading(false);
                            // The text is the exception's localized message, which may be null.
                            Toast.makeText(podcastDetailFragment.requireContext(), ((DetailEvent.Error) detailEvent).exception.getLocalizedMessage(), 1).show();
                        } else if (detailEvent instanceof DetailEvent.DeleteCompleted) {
                            podcastDetailFragment.setLoading(false);
                            String str3 = ((DetailEvent.DeleteCompleted) detailEvent).downloadId;
                            // A null id only clears the loading flag; no row changes and no
                            // deletion is requested.
                            if (str3 != null) {
                                EpisodeListAdapter episodesAdapter2 = podcastDetailFragment.getEpisodesAdapter();
                                episodesAdapter2.getClass();
                                List<EpisodeModel> list2 = episodesAdapter2.getCurrentList();
                                Intrinsics.checkNotNullExpressionValue(list2, "getCurrentList(...)");
                                Iterator<EpisodeModel> iterator3 = list2.iterator();
                                // This is a linear search for the first episode whose id matches.
                                // For example, ids [x, y] with downloadId y give i = 1; no match
                                // gives -1.
                                while (true) {
                                    if (!iterator3.hasNext()) {
                                        i = -1;
                                        break;
                                    }
                                    if (Intrinsics.areEqual(iterator3.next().id, str3)) {
                                        break;
                                    }
                                    i++;
                                }
                                // The matched episode is copied, and the copy has its download
                                // path cleared before it replaces the row. If nothing matched, no
                                // row changes, but the toast and DeleteMedia are still sent.
                                EpisodeModel copy$default = i != -1 ? EpisodeModel.copyWithImageUrl(list2.get(i), null, 2047) : null;
                                if (copy$default != null) {
                                    copy$default.downloadPath = null;
                                    EpisodeListAdapter.replaceItem(episodesAdapter2, copy$default);
                                }
                                ToastPresenter toastPresenter2 = (ToastPresenter) podcastDetailFragment.placeholderAdapter.getValue();
                                String A2 = podcastDetailFragment.getString(2131951826);
                                Intrinsics.checkNotNullExpressionValue(A2, "getString(...)");
                                toastPresenter2.show(A2);
                                ((NowPlayingViewModel) podcastDetailFragment.playerViewModel.getValue()).send(new PlayerIntent.DeleteMedia(str3));
                            }
                        } else {
                            // Any DetailEvent subtype that is not handled above throws
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
