package podcast.ui;

import A9.A_2;
import A9.k_2;
import A9.p_2;

import B2.NowPlayingViewModel;
import B2.PlayerIntent;

import B9.n_2;
import B9.t_2;
import B9.v_2;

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

import ui.model.EpisodeModel;
import m2.Messages;
import mivedor.DownloadsHeaderAdapter;
import mivedor.MiveDorAdapter;
import r3.PodcastsListAdapter;

/**
 * Renders {@link PodcastListState} updates on a {@link PodcastFragment}.
 */
public final class PodcastUiStateHandler implements N9.l_2 {
	public final PodcastFragment fragment;


	public PodcastUiStateHandler(PodcastFragment fragment) {
		this.fragment = fragment;
	}

	@Override
		public final Object b(Object obj) {
			p_2 downloadsAdapter = fragment.downloadsAdapter;
			p_2 headerAdapter = fragment.downloadsHeaderAdapter;
			p_2 concatAdapter = fragment.concatAdapter;
			PodcastListState podcastState = (PodcastListState) obj;
			U9.f_2<Object>[] kPropertyRefArr = PodcastFragment.delegatedProperties;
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
					listAdapter.notifyDataSetChanged();
				} else if (podcastState instanceof PodcastListState.ErrorState) {
					PodcastListState.ErrorState errorState = (PodcastListState.ErrorState) podcastState;
					fragment.setLoadingVisible(false);
					Throwable th = errorState.exception;
					// An IOException goes to Ma.a_2.b and shows no message; any other error shows
					// its localized message to the user.
					if (th instanceof IOException) {
						Ma.a_2.b(th);
					} else {
						Messages.showMessage(fragment, th.getLocalizedMessage(), 1);
					}
				} else {
					if (!(podcastState instanceof PodcastListState.DownloadsState)) {
						// A state type not handled above throws k_2.
						throw new k_2();
					}
					Collection downloads = ((PodcastListState.DownloadsState) podcastState).downloads;
					if (!downloads.isEmpty()) {
						List adapters = ((ConcatAdapter) concatAdapter.getValue()).getAdapters();
						// The header is inserted at position 0 only when absent, so repeated
						// download updates never add a second header.
						if (!t_2.l((Iterable) adapters, (DownloadsHeaderAdapter) headerAdapter.getValue())) {
							((ConcatAdapter) concatAdapter.getValue()).addAdapter(0, (DownloadsHeaderAdapter) headerAdapter.getValue());
						}
						// Only the newest five downloads are kept; the rest are deleted.
						List latest = t_2.y(downloads, 5);
						// Deletion is checked against the episodes the adapter showed before this
						// update. For example, shown {a, b, c} with kept {b, c, d} deletes only a.
						// Downloads past the first five that were never shown are not deleted
						// here.
						Iterable<EpisodeModel> current = (Iterable) ((MiveDorAdapter) downloadsAdapter.getValue()).episodes;
						ArrayList arrayList = new ArrayList<>();
						outer:
						for (EpisodeModel episode : current) {
							Iterable iterable = (Iterable) latest;
							// When the kept list is empty, every shown episode goes to the delete
							// list.
							if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
								for (EpisodeModel kept : (Iterable<EpisodeModel>) iterable) {
									// Episodes match by id through Objects.equals, so two null ids
									// count as equal.
									if (Objects.equals(kept.id, episode.id)) {
										continue outer;
									}
								}
							}
							arrayList.add(episode);
						}
						ArrayList arrayList2 = new ArrayList<>(n_2.j(arrayList, 10));
						Iterator it3 = arrayList.iterator();
						while (it3.hasNext()) {
							arrayList2.add(((EpisodeModel) it3.next()).id);
						}
						Iterator it4 = arrayList2.iterator();
						while (it4.hasNext()) {
							((NowPlayingViewModel) fragment.playerViewModel.getValue()).send(new PlayerIntent.DeleteMedia((String) it4.next()));
						}
						// The adapter gets the kept list only after the DeleteMedia intents have
						// been sent.
						MiveDorAdapter value = (MiveDorAdapter) downloadsAdapter.getValue();
						value.episodes = latest;
						value.notifyDataSetChanged();
						RecyclerView.LayoutManager layoutManager = fragment.getBinding().recyclerView.getLayoutManager();
						LinearLayoutManager manager;
						// Only a LinearLayoutManager or a subclass scrolls back to the top; any
						// other layout manager is left where it is.
						if (layoutManager instanceof LinearLayoutManager) {
							manager = (LinearLayoutManager) layoutManager;
						} else {
							manager = null;
						}
						if (manager != null) {
							manager.scrollToPositionWithOffset(0, 0);
						}
					} else {
						List adapters = ((ConcatAdapter) concatAdapter.getValue()).getAdapters();
						// With no downloads, the adapter and header change only if the header is
						// present; otherwise nothing changes.
						if (t_2.l((Iterable) adapters, (DownloadsHeaderAdapter) headerAdapter.getValue())) {
							MiveDorAdapter value2 = (MiveDorAdapter) downloadsAdapter.getValue();
							value2.episodes = v_2.p;
							value2.notifyDataSetChanged();
							((ConcatAdapter) concatAdapter.getValue()).removeAdapter((DownloadsHeaderAdapter) headerAdapter.getValue());
						}
					}
				}
			}
			return A_2.a;
	}
}
