/*
 * Shows podcasts as grid cells from item_podcast_grid. onBindViewHolder casts each list element to
 * PodcastModel; the holder sets the title, reuses it as the artwork's content description, loads
 * the artwork through imageLoader over a default album-art placeholder, and routes a tap to
 * clickListener.bind.
 */
package r3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.presentation.models.PodcastModel;

import java.util.ArrayList;

import images.ImageLoader;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;

/**
 * The podcasts grid: one cell per podcast (artwork, title). A tapped cell hands its PodcastModel
 * to clickListener. podcasts is replaced by the list state handler, which then notifies.
 */
public final class PodcastsListAdapter extends RecyclerView.Adapter<PodcastsListAdapter.PodcastViewHolder> {
    public final ImageLoader imageLoader;
    public final ModelBinder clickListener;
    /**
     * Raw list: an element that is not a PodcastModel throws ClassCastException at bind time.
     */
    public ArrayList podcasts = new ArrayList();

    public PodcastsListAdapter(ImageLoader imageLoader, ModelBinder clickListener) {
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return podcasts.size();
    }

    @Override
    public PodcastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_podcast_grid, parent, false);
        return new PodcastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PodcastViewHolder holder, int position) {
        // position indexes podcasts directly, so the list must not change without a notify call,
        // or the index can fall outside it.
        holder.bind((PodcastModel) podcasts.get(position));
    }

    public final class PodcastViewHolder extends ModelViewHolder<PodcastModel> {
        public final ImageView image;
        public final TextView title;

        public PodcastViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.podcast_image);
            title = view.findViewById(R.id.podcast_title);
        }

        @Override
        public void bind(PodcastModel model) {
            title.setText(model.title);
            image.setContentDescription(model.title);
            ImageLoader.Request request = imageLoader.load(model.imageUrl);
            // The placeholder must be set before into, since AppImageLoader reads the request's
            // fields only there.
            request.placeholder(R.drawable.default_album_art);
            request.into(image);
            // Set on every bind so a recycled cell reports the model it now shows, not an earlier
            // one.
            itemView.setOnClickListener(v -> clickListener.bind(model));
        }
    }
}
