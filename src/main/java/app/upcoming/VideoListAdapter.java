/*
 * RecyclerView adapter over a list of VideoModel items. Each row is inflated through
 * RowInflateFunction into a TitledTextBinding and filled by VideoViewHolder.bind, and the row
 * count comes from items.
 */
package app.upcoming;

import ui.adapter.ViewBindingFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import ui.binding.TitledTextBinding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

import java.util.List;
import java.util.TimeZone;

public final class VideoListAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VideoViewHolder) holder).bind(items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TimeZone zone = VideoViewHolder.UTC;
        // The cast relies on RowInflateFunction, which either returns a TitledTextBinding or
        // throws when a required child view is missing.
        ViewBinding binding = ViewBindingFactory.create(viewGroup, RowInflateFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding(...)");
        return new VideoViewHolder((TitledTextBinding) binding);
    }

    // field: items
    public List<VideoModel> items;

}
