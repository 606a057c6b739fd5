/*
 * Adapter for the episode rows nested inside the outer list. On each bind it copies the saved
 * playback position and played flag from PodcastPrefs into the model, then hands the model to an
 * EpisodeViewHolder2. Every row shares the same ImageLoader and click listener, both assigned when
 * the holder is created.
 */
package mivedor;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import app.events.PodcastPrefs;
import images.ImageLoader;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ui.adapter.ModelBinder;
import ui.binding.EpisodeRowBinding;
import ui.adapter.ViewBindingFactory;
import ui.model.EpisodeModel2;

public final class MiveDorAdapter extends RecyclerView.Adapter {
    public final ModelBinder<EpisodeModel2> clickListener;
    public final ImageLoader imageLoader;
    public final PodcastPrefs podcastPrefs;

    /**
     * Starts as the empty list, so getItemCount is zero until this field is replaced.
     */
    public List<EpisodeModel2> items;

    public MiveDorAdapter(ImageLoader imageLoader, ModelBinder modelBinder, PodcastPrefs resumePodcast) {
        Intrinsics.checkNotNullParameter(resumePodcast, "resumePodcast");
        this.imageLoader = imageLoader;
        this.clickListener = modelBinder;
        this.podcastPrefs = resumePodcast;
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder2 episodeViewHolder2 = (EpisodeViewHolder2) holder;
        EpisodeModel2 episodeModel = this.items.get(position);
        PodcastPrefs podcastPrefs = this.podcastPrefs;
        // The model is changed in place, so the values read from PodcastPrefs at bind time stay on
        // the item and decide which progress views the holder shows.
        episodeModel.playbackPosition = podcastPrefs.getProgress(episodeModel.id);
        episodeModel.isPlayed = podcastPrefs.isListened(episodeModel.id);
        episodeViewHolder2.bind(episodeModel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int holderType = EpisodeViewHolder2.VIEW_TYPE;
        ImageLoader imageLoader = this.imageLoader;
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        ViewBinding binding = ViewBindingFactory.create(parent, EpisodeRowInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding(...)");
        EpisodeViewHolder2 episodeViewHolder2 = new EpisodeViewHolder2((EpisodeRowBinding) binding, imageLoader);
        // Every holder gets the same listener; if it is null, rows ignore clicks.
        episodeViewHolder2.clickListener = this.clickListener;
        return episodeViewHolder2;
    }
}
