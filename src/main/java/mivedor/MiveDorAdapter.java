package mivedor;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import app.events.PodcastPrefs;
import image.ImageLoader;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ui.adapter.ModelBinder;
import ui.binding.EpisodeRowBinding;
import ui.binding.ViewBindingFactory;
import ui.model.EpisodeModel;

/**
 * Inner list adapter with one row per EpisodeModel in items. Progress and listened state are
 * re-read from PodcastPrefs at every bind.
 */
public final class MiveDorAdapter extends RecyclerView.e_2 {
    public final ModelBinder<EpisodeModel> clickListener;
    public final ImageLoader imageLoader;
    public final PodcastPrefs podcastPrefs;

    public List<EpisodeModel> items;

    public MiveDorAdapter(ImageLoader imageLoader, ModelBinder modelBinder, PodcastPrefs resumePodcast) {
        Intrinsics.checkNotNullParameter(resumePodcast, "resumePodcast");
        this.imageLoader = imageLoader;
        this.clickListener = modelBinder;
        this.podcastPrefs = resumePodcast;
        this.items = B9.v_2.p;
    }

    @Override
    public final int e() {
        return this.items.size();
    }

    @Override
    public final void o(RecyclerView.B_2 holder, int position) {
        EpisodeViewHolder2 episodeViewHolder2 = (EpisodeViewHolder2) holder;
        EpisodeModel episodeModel = this.items.get(position);
        PodcastPrefs podcastPrefs = this.podcastPrefs;
        // Writes prefs values onto the model object in place on every bind, so a list fetched
        // earlier still shows current progress and listened state.
        episodeModel.progress = podcastPrefs.getProgress(episodeModel.id);
        episodeModel.listened = podcastPrefs.isListened(episodeModel.id);
        episodeViewHolder2.bind(episodeModel);
    }

    @Override
    public final RecyclerView.B_2 p(ViewGroup parent, int viewType) {
        int holderType = EpisodeViewHolder2.VIEW_TYPE;
        ImageLoader imageLoader = this.imageLoader;
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        ViewBinding binding = ViewBindingFactory.create(parent, EpisodeRowInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding(...)");
        EpisodeViewHolder2 episodeViewHolder2 = new EpisodeViewHolder2((EpisodeRowBinding) binding, imageLoader);
        // Every holder shares this clickListener. When it is null, EpisodeViewHolder2.onClick
        // ignores taps.
        episodeViewHolder2.clickListener = this.clickListener;
        return episodeViewHolder2;
    }
}
