/*
 * RecyclerView adapter that shows downloaded episodes as rows. onCreateViewHolder inflates a row
 * through EpisodeRowBindingFactory and gives each new holder the play and toggle callbacks.
 * onBindViewHolder refreshes the episode's resume data from PodcastPrefs just before binding.
 */
package mivedor;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.events.PodcastPrefs;

import ui.adapter.ViewBindingFactory;

import images.ImageLoader;

import ui.adapter.ModelBinder;

import databinding.RowDownloadsListEpisodeBinding;

import ui.model.EpisodeModel2;

import java.util.ArrayList;

public final class DownloadsAdapter extends RecyclerView.Adapter {
    public final ImageLoader imageLoader;
    public final ModelBinder<EpisodeModel2> onPlayClick;
    public final ModelBinder<EpisodeModel2> onToggleClick;
    public final PodcastPrefs resumePodcastPreferences;
    /**
     * The state handler replaces this list wholesale or removes entries from it and then sends the
     * matching notify call, so the list and the shown rows stay in step.
     */
    public ArrayList items;

    public DownloadsAdapter(ImageLoader imageLoader, ModelBinder<EpisodeModel2> onPlayClick, ModelBinder<EpisodeModel2> onToggleClick, PodcastPrefs resumePodcastPreferences) {
        this.imageLoader = imageLoader;
        this.onPlayClick = onPlayClick;
        this.onToggleClick = onToggleClick;
        this.resumePodcastPreferences = resumePodcastPreferences;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        EpisodeModel2 episodeModel = (EpisodeModel2) this.items.get(position);
        String strId = episodeModel.id;
        PodcastPrefs podcastPrefs = this.resumePodcastPreferences;
        // Progress and listened state are read from preferences at every bind and written into the
        // shared model object, so a rebound row reflects the latest saved values.
        episodeModel.playbackPosition = podcastPrefs.getProgress(strId);
        episodeModel.isPlayed = podcastPrefs.isListened(episodeModel.id);
        episodeViewHolder.bind(episodeModel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageLoader imageLoader = this.imageLoader;
        // The factory returns a generic ViewBinding, which is cast back to the concrete row
        // binding type the holder expects.
        ViewBinding viewBinding = ViewBindingFactory.create(parent, EpisodeRowBindingFactory.INSTANCE);
        RowDownloadsListEpisodeBinding binding = (RowDownloadsListEpisodeBinding) viewBinding;
        EpisodeViewHolder episodeViewHolder = new EpisodeViewHolder(binding, imageLoader);
        // Callbacks are set once per holder at creation, and the holder reads them at click time.
        episodeViewHolder.onPlayClick = this.onPlayClick;
        episodeViewHolder.onToggleClick = this.onToggleClick;
        return episodeViewHolder;
    }
}
