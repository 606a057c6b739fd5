/*
 * Holds the nested RecyclerView of a video-list row and sets the supplied VideoListAdapter on it
 * at bind time.
 */
package presentation.vodlist;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.LinearRecyclerBinding;

import ui.adapter.ModelViewHolder;

public final class VideoListSectionViewHolder extends ModelViewHolder {
    public static final int VIEW_TYPE = 0;

    public final LinearRecyclerBinding binding;

    public VideoListSectionViewHolder(LinearRecyclerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Object obj) {
        // The raw ModelViewHolder type passes Object, so any argument that is not a
        // VideoListAdapter fails here with ClassCastException.
        VideoListAdapter model = (VideoListAdapter) obj;
        Intrinsics.checkNotNullParameter(model, "model");

        binding.recycler.setAdapter(model);
    }
}
