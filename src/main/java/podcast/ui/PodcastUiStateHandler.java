/*
 * Applies one PodcastListState to the podcast fragment's screen. Loading shows the progress view,
 * a podcast list fills the grid adapter, and an error is either logged or shown as a message. A
 * downloads list is cut to its first five entries, and older entries are sent to the player view
 * model for deletion. The downloads header adapter is added to the front of the concat adapter
 * when downloads exist and removed again when they become empty.
 */
package podcast.ui;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;

import timber.log.Timber;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFragment;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastListState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ui.model.EpisodeModel2;
import app.ui.common.Messages;
import mivedor.DownloadsAdapter2;
import mivedor.MiveDorAdapter;
import r3.PodcastsListAdapter;

/**
 * Renders {@link PodcastListState} updates on a {@link PodcastFragment}.
 */
public final class PodcastUiStateHandler implements Function1 {
	public final PodcastFragment fragment;


	public PodcastUiStateHandler(PodcastFragment fragment) {
		this.fragment = fragment;
	}

	@Override
		public final Object invoke(Object obj) {
			// These are lazy values; getValue() creates each one on its first use.
			Lazy downloadsAdapter = fragment.downloadsAdapter;
			Lazy headerAdapter = fragment.downloadsHeaderAdapter;
			Lazy concatAdapter = fragment.concatAdapter;
			PodcastListState podcastState = (PodcastListState) obj;
			KProperty<Object>[] kPropertyRefArr = PodcastFragment.delegatedProperties;
			// A null state throws NullPointerException before any branch runs.
			Objects.requireNonNull(podcastState);
			// The idle state leaves the screen as it is.
			if (!(podcastState instanceof PodcastListState.IdleState)) {
				if (podcastState instanceof PodcastListState.LoadingState) {
					fragment.setLoadingVisible(true);
				} else if (podcastState instanceof PodcastListState.PodcastsState) {
					PodcastListState.PodcastsState podcastsState = (PodcastListState.PodcastsState) podcastState;
					fragment.setLoadingVisible(false);
					PodcastsListAdapter listAdapter = (PodcastsListAdapter) fragment.podcastsListAdapter.getValue();
					ArrayList podcasts = podcastsState.podcasts;
					listAdapter.podcasts = podcasts;
					// The whole list is swapped and redrawn at once instead of being updated item
					// by item.
					listAdapter.notifyDataSetChanged();
				} else if (podcastState instanceof PodcastListState.ErrorState) {
					PodcastListState.ErrorState errorState = (PodcastListState.ErrorState) podcastState;
					fragment.setLoadingVisible(false);
					Throwable th = errorState.exception;
					// An IOException goes to Timber.e and shows no message; any other error shows
					// its localized message to the user.
					if (th instanceof IOException) {
						Timber.e(th);
					} else {
						Messages.showMessage(fragment, th.getLocalizedMessage(), 1);
					}
				} else {
					if (!(podcastState instanceof PodcastListState.DownloadsState)) {
						// A state type not handled above throws NoWhenBranchMatchedException.
						throw new NoWhenBranchMatchedException();
					}
					Collection downloads = ((PodcastListState.DownloadsState) podcastState).downloads;
					if (!downloads.isEmpty()) {
						List adapters = ((ConcatAdapter) concatAdapter.getValue()).getAdapters();
						// The membership check keeps the header from being added a second time
						// when downloads arrive again.
						if (!CollectionsKt.contains((Iterable) adapters, (DownloadsAdapter2) headerAdapter.getValue())) {
							((ConcatAdapter) concatAdapter.getValue()).addAdapter(0, (DownloadsAdapter2) headerAdapter.getValue());
						}
						// Only the newest five downloads are kept; the rest are deleted.
						List latest = CollectionsKt.take(downloads, 5);
						Iterable<EpisodeModel2> current = (Iterable) ((MiveDorAdapter) downloadsAdapter.getValue()).items;
						ArrayList arrayList = new ArrayList<>();
						// Collects the adapter's current episodes whose id is not among the kept
						// ones, e.g. current ids a to g with kept ids a, c, h, i, j leaves b, d,
						// e, f, g.
						outer:
						for (EpisodeModel2 episode : current) {
							Iterable iterable = (Iterable) latest;
							if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
								for (EpisodeModel2 kept : (Iterable<EpisodeModel2>) iterable) {
									if (Objects.equals(kept.id, episode.id)) {
										continue outer;
									}
								}
							}
							arrayList.add(episode);
						}
						ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
						Iterator it3 = arrayList.iterator();
						while (it3.hasNext()) {
							arrayList2.add(((EpisodeModel2) it3.next()).id);
						}
						Iterator it4 = arrayList2.iterator();
						// Each dropped id gets its own DeleteMedia intent, sent in the adapter's
						// order.
						while (it4.hasNext()) {
							((NowPlayingViewModel) fragment.playerViewModel.getValue()).send(new PlayerIntent.DeleteMedia((String) it4.next()));
						}
						MiveDorAdapter value = (MiveDorAdapter) downloadsAdapter.getValue();
						// The adapter then holds exactly the kept entries, replacing the old list
						// rather than merging with it.
						value.items = latest;
						value.notifyDataSetChanged();
						RecyclerView.LayoutManager layoutManager = fragment.getBinding().recycler.getLayoutManager();
						LinearLayoutManager manager;
						if (layoutManager instanceof LinearLayoutManager) {
							manager = (LinearLayoutManager) layoutManager;
						} else {
							manager = null;
						}
						if (manager != null) {
							// Scrolling to position 0 with offset 0 brings the header and
							// downloads into view; layout managers that are not linear are left
							// alone.
							manager.scrollToPositionWithOffset(0, 0);
						}
					} else {
						List adapters = ((ConcatAdapter) concatAdapter.getValue()).getAdapters();
						// Items are cleared and the header removed only while the header is
						// present, so a repeated empty state does nothing.
						if (CollectionsKt.contains((Iterable) adapters, (DownloadsAdapter2) headerAdapter.getValue())) {
							MiveDorAdapter value2 = (MiveDorAdapter) downloadsAdapter.getValue();
							value2.items = EmptyList.INSTANCE;
							value2.notifyDataSetChanged();
							((ConcatAdapter) concatAdapter.getValue()).removeAdapter((DownloadsAdapter2) headerAdapter.getValue());
						}
					}
				}
			}
			// Every handled state returns Unit, which PodcastStateObserver discards.
			return Unit.INSTANCE;
	}
}
