package podcast.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.R;

import java.util.Objects;

import ui.binding.ChannelRecyclerBinding;
import ui.adapter.ModelViewHolder;
import j2.HeaderItemDecoration;
import recycler.RecyclerSetup;
import r3.PodcastsListAdapter;

/**
 * Single-item adapter that hosts the podcasts grid inside the outer list.
 */
public final class PodcastsContainerAdapter extends RecyclerView.Adapter {
	public final PodcastsListAdapter adapter;

	public PodcastsContainerAdapter(PodcastsListAdapter podcastsListAdapter) {
		adapter = podcastsListAdapter;
	}

	@Override
	public final int getItemCount() {
		// Always one item: the whole podcasts grid is a single row of the outer list.
		return 1;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(2131558669, parent, false);
		if (view == null) {
			throw new NullPointerException("rootView");
		}
		// The inflated root must be a RecyclerView, or this cast throws ClassCastException.
		RecyclerView recyclerView = (RecyclerView) view;
		ChannelRecyclerBinding binding = new ChannelRecyclerBinding(recyclerView, recyclerView);
		return new PodcastsListViewHolder(binding);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((PodcastsListViewHolder) holder).bind(adapter);
	}

	/**
	 * A model view holder for the {@link PodcastsListAdapter}.
	 */
	public static final class PodcastsListViewHolder extends ModelViewHolder<PodcastsListAdapter> {
		public final ChannelRecyclerBinding binding;

		public PodcastsListViewHolder(ChannelRecyclerBinding binding) {
			super(binding.firstRecycler);
			this.binding = binding;
		}

		@Override
		public final void bind(PodcastsListAdapter model) {
			RecyclerView recyclerView = binding.secondRecycler;
			// Runs on every bind. The layout manager and adapter are set anew, and decorations
			// from an earlier bind are removed before new ones are added. Two columns, matching the
			// count passed to addSpacing.
			while (recyclerView.getItemDecorationCount() > 0) {
				recyclerView.removeItemDecorationAt(0);
			}
			recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
			View header = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_recycler_header, recyclerView, false);
			Objects.requireNonNull(header);
			recyclerView.addItemDecoration(new HeaderItemDecoration(recyclerView, header));
			RecyclerSetup.setup(recyclerView, R.dimen.divider_width, 2);
			recyclerView.setAdapter(model);
		}
	}
}
