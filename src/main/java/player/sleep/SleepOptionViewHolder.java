/*
 * Holds one sleep option row: bind stores the model and restyles the row, and a click on the row
 * hands the last bound model to the listener the adapter sets. bind must run before a click can
 * succeed.
 */
package player.sleep;

import kotlin.jvm.internal.Intrinsics;

import app.sleep.SleepOptionModel;

import app.ui.viewbinding.IconLabelRowBinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import com.jalmeno.mediaclient.R;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;

public final class SleepOptionViewHolder extends ModelViewHolder<SleepOptionModel> implements View.OnClickListener {

    /**
     * The only view type; set to 0 in the static initializer.
     */
    public static final int VIEW_TYPE;

    /**
     * Taken from the row's root at construction and used for color lookups in bind.
     */
    public final Context context;

    public final IconLabelRowBinding binding;

    public ModelBinder<? super SleepOptionModel> listener;

    public SleepOptionModel option;

    public SleepOptionViewHolder(IconLabelRowBinding binding) {
        super(binding.root);
        Intrinsics.checkNotNullExpressionValue(binding.root, "getRoot(...)");
        this.binding = binding;

        binding.root.setOnClickListener(this);
        Context context = binding.root.getContext();
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ModelBinder<? super SleepOptionModel> localListener = listener;
        if (localListener != null) {
            SleepOptionModel selected = option;
            // A click before any bind throws UninitializedPropertyAccessException naming
            // sleepOption.
            if (selected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sleepOption");
                throw null;
            }
            localListener.bind(selected);
        }
    }

    @Override
    public final void bind(SleepOptionModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        option = model;
        IconLabelRowBinding binding = this.binding;
        MaterialTextView materialTextView = binding.label;
        materialTextView.setText(model.title);
        // Both color and icon visibility are set on every bind, so a recycled row never keeps the
        // look of its previous option; a selected model gets secondary_200 text and a visible
        // icon, and any other gets neutral_200 text and a gone icon.
        int labelColor = model.isSelected ? R.color.secondary_200 : R.color.neutral_200;
        int color = androidx.core.content.ContextCompat.getColor(context, labelColor);
        materialTextView.setTextColor(color);
        AppCompatImageView appCompatImageView = binding.icon;
        int visibility = !model.isSelected ? 8 : 0;
        appCompatImageView.setVisibility(visibility);
    }

    static {
        VIEW_TYPE = 0;
    }

}
