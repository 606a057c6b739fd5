/*
 * Wraps the header row's binding. Each bind installs a new HeaderClickListener on the title text,
 * and that listener looks up this holder's clickListener when tapped.
 */
package mivedor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.binding.TitleTextBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderViewHolder extends ModelViewHolder {

    public static final int VIEW_TYPE;
    /**
     * Set by DownloadsAdapter2 when the holder is created; while it is null, taps are ignored.
     */
    public ModelBinder<? super Unit> clickListener;
    public final TitleTextBinding binding;

    public HeaderViewHolder(TitleTextBinding binding) {
        super(binding.rootView);
        ConstraintLayout constraintLayout = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        this.binding = binding;
    }

    @Override
    public final void bind(Object obj) {
        // A model that is not Unit fails the cast with ClassCastException before the null check
        // runs.
        Intrinsics.checkNotNullParameter((Unit)obj, "model");
        binding.titleText.setOnClickListener(new HeaderClickListener(this));
    }

    static {
        VIEW_TYPE = 0;
    }
}
