/*
 * Supplies a RecyclerView with exactly one header row for a single MediaSectionInfo. Each holder
 * it creates receives the adapter's clickListener, and binding pushes the stored section into that
 * holder, which wires the watch-all click to the listener.
 */
package presentation.vodlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;

import ui.adapter.ModelBinder;

import ui.binding.HeaderTextBinding;

import ui.adapter.ViewBindingFactory;

public final class MediaSectionAdapter extends RecyclerView.Adapter {
    public final MediaSectionInfo section;

    public final ModelBinder<MediaSectionInfo> clickListener;

    public MediaSectionAdapter(MediaSectionInfo section, ModelBinder<? super MediaSectionInfo> clickListener) {
        this.section = section;
        // The cast narrows the wildcard type so the listener fits the field; it may be null, and
        // then header clicks do nothing.
        this.clickListener = (ModelBinder<MediaSectionInfo>) clickListener;
    }

    public int getItemCount() {
        return 1;
    }

    public int getItemViewType(int i) {
        // Every position reports the same type, the header layout's resource ID.
        return R.layout.row_watch_vod_list_header;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((MediaSectionViewHolder) viewHolder).bind(this.section);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MediaSectionViewHolder holder;
        holder = new MediaSectionViewHolder((HeaderTextBinding) ViewBindingFactory.viewBinding(parent, HeaderBindingInflater.INFLATER));
        holder.clickListener = clickListener;
        return holder;
    }
}
