package header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.presentation.models.PodcastModel;

/**
 * The podcast detail list's first row: the podcast's summary above its episodes. viewType is the
 * row's own view type, kept apart from the episode rows' types in the shared ConcatAdapter.
 */
public final class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder> {
    public final int viewType = R.layout.item_podcast_detail_header;
    public final PodcastModel podcast;

    public HeaderAdapter(PodcastModel podcast) {
        this.podcast = podcast;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_podcast_detail_header, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(podcast.summary);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
