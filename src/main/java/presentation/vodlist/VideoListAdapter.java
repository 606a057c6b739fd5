/*
 * Lists VideoModel rows, one VideoItemViewHolder per entry in videos, and gives each holder the
 * adapter's clickListener. The list starts empty and can be replaced by assigning the public
 * videos field.
 */
package presentation.vodlist;

import kotlin.collections.EmptyList;

import ui.binding.ImageTextsBinding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

import java.util.List;

import ui.adapter.ModelBinder;

import ui.adapter.ViewBindingFactory;

public final class VideoListAdapter extends RecyclerView.Adapter {
    public final ModelBinder<VideoModel> clickListener;

    public List<VideoModel> videos;

    public VideoListAdapter() {
        // With no listener, a tap on any row returns early in VideoItemViewHolder.onClick.
        this(null);
    }

    public VideoListAdapter(ModelBinder<? super VideoModel> clickListener) {
        this.clickListener = (ModelBinder<VideoModel>) clickListener;
        // Kotlin's shared empty list means getItemCount returns 0 before any videos are assigned,
        // instead of failing on null.
        videos = EmptyList.INSTANCE;
    }

    public int getItemCount() {
        return videos.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        ((VideoItemViewHolder) viewHolder).bind(this.videos.get(index));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoItemViewHolder holder = new VideoItemViewHolder((ImageTextsBinding) ViewBindingFactory.viewBinding(parent, VideoItemBindingInflater.INFLATER));
        holder.clickListener = clickListener;
        return holder;
    }
}
