/*
 * RecyclerView adapter that shows a list of VideoModel rows with a single row type; its holders
 * are built through ItemBindingInflater and share the adapter's click listener.
 */
package watch.featured;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelBinder;
import ui.binding.ShapeImageTextBinding;
import ui.adapter.ViewBindingFactory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

import java.util.List;

public final class VideoListAdapter extends RecyclerView.Adapter {

    public final ModelBinder<VideoModel> clickListener;

    /**
     * Starts empty, so the count is 0 until outside code assigns a list; whoever assigns it must
     * notify the adapter, since this field does not.
     */
    public List<VideoModel> videos;

    public VideoListAdapter() {
        // With no listener, the holders ignore row clicks.
        this(null);
    }

    public VideoListAdapter(ModelBinder<? super VideoModel> clickListener) {
        this.clickListener = (ModelBinder<VideoModel>) clickListener;
        this.videos = (List) EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VideoViewHolder) holder).bind(this.videos.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        ViewBinding binding = ViewBindingFactory.create(parent, ItemBindingInflater.INFLATE);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding(...)");
        VideoViewHolder holder = new VideoViewHolder((ShapeImageTextBinding) binding);
        holder.listener = this.clickListener;

        return holder;
    }
}
