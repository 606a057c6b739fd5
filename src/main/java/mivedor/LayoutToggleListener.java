/*
 * Reacts to the downloads radio group: pads the group from one dimension resource and sends an
 * action to the fragment's DownloadsViewModel, with the action chosen by the checked id.
 */
package mivedor;

import android.view.View;
import android.widget.RadioGroup;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsAction;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsViewModel;

import ui.binding.ToolbarRecyclerBinding;

public final class LayoutToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final DownloadsFragment fragment;
    public final ToolbarRecyclerBinding binding;

    public LayoutToggleListener(DownloadsFragment downloadsFragment, ToolbarRecyclerBinding toolbarRecyclerBinding) {
        this.fragment = downloadsFragment;
        this.binding = toolbarRecyclerBinding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        DownloadsFragment downloadsFragment = this.fragment;
        View inner = this.binding.innerBinding.radioGroup;
        // The offset is looked up again on each change, before the id is checked.
        int dimensionPixelOffset = downloadsFragment.getResources().getDimensionPixelOffset(2131165786);
        if (checkedId != R.id.action_not_downloaded) {
            if (checkedId != R.id.action_downloaded) {
                // Any other checked id leaves both the padding and the view model unchanged.
                return;
            }
            // Newest first (action_downloaded) pads both sides by the same offset and sends
            // Refresh.
            inner.setPadding(dimensionPixelOffset, 0, dimensionPixelOffset, 0);
            ((DownloadsViewModel) downloadsFragment.downloadsViewModel.getValue()).send(DownloadsAction.Refresh.INSTANCE);
            return;
        }
        // Oldest first (action_not_downloaded) pads only the right side and sends Loading.
        inner.setPadding(0, 0, dimensionPixelOffset, 0);
        ((DownloadsViewModel) downloadsFragment.downloadsViewModel.getValue()).send(DownloadsAction.Loading.INSTANCE);
    }
}
