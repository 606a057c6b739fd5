/*
 * Presents a whole video list as a single row of an outer RecyclerView: its one holder hosts a
 * nested RecyclerView whose adapter is the given VideoListAdapter.
 */
package presentation.vodlist;

import ui.binding.LinearRecyclerBinding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.ViewBindingFactory;

public final class VideoListSectionAdapter extends RecyclerView.Adapter {
    public final VideoListAdapter videoAdapter;

    public VideoListSectionAdapter(VideoListAdapter videoAdapter) {
        this.videoAdapter = videoAdapter;
    }

    public int getItemCount() {
        return 1;
    }

    /**
     * Every bind sets the same inner adapter, so the row's content comes only from videoAdapter's
     * current list.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        ((VideoListSectionViewHolder) viewHolder).bind(this.videoAdapter);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoListSectionViewHolder((LinearRecyclerBinding) ViewBindingFactory.viewBinding(parent, SectionListBindingInflater.INFLATER));
    }
}
