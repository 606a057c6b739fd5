/*
 * Shows a section's title in the header row and wires the second text view to report that section
 * on click.
 */
package presentation.vodlist;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.HeaderTextBinding;

import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;

import ui.adapter.ModelBinder;

import ui.adapter.ModelViewHolder;

import app.media.ChannelCategory;

public final class MediaSectionViewHolder extends ModelViewHolder<MediaSectionInfo> {
    public static final int VIEW_TYPE = 0;

    public final HeaderTextBinding binding;

    public ModelBinder<? super MediaSectionInfo> clickListener;

    public MediaSectionViewHolder(HeaderTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(MediaSectionInfo model) {
        Intrinsics.checkNotNullParameter(model, "model");

        HeaderTextBinding binding = this.binding;
        // The title comes from a string resource first; for the NEWS_SERIES category it is then
        // replaced by dynamicTitle.
        binding.firstText.setText(model.titleResId);
        if (model.key == ChannelCategory.NEWS_SERIES)
            binding.firstText.setText(model.dynamicTitle);
        // A new listener is set on each bind, so a recycled holder always reports the section it
        // was bound to last.
        binding.secondText.setOnClickListener(new DispatchClickListener(0, this, model));
    }
}
