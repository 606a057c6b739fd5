/*
 * Displays one program cell whose width is proportional to the program's duration, and reports a
 * long press on it to the callback. bind stores the model, sizes the item, then styles it either
 * as a gap, which is blank and non-interactive, or as a titled, clickable program. onLongClick
 * reads the stored model, so it depends on bind having run first.
 */
package epg.adapters;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.binding.DetailTextPairBinding;

@SuppressLint({"ClickableViewAccessibility"})
public final class ProgramViewHolder extends ModelViewHolder<ProgramModel> implements View.OnLongClickListener {
    public static final int VIEW_TYPE = 0;
    public ProgramModel program;
    public ModelBinder<? super ProgramModel> callback;
    public final DetailTextPairBinding binding;

    public ProgramViewHolder(DetailTextPairBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // The holder is its own long-click listener, registered once here for the life of the
        // view.
        binding.rootView.setOnLongClickListener(this);
    }

    @Override
    public final boolean onLongClick(View v) {
        // With no callback the press is still consumed, because true is returned either way.
        ModelBinder<? super ProgramModel> modelBinder = this.callback;
        if (modelBinder != null) {
            ProgramModel programModel = this.program;
            if (programModel != null) {
                modelBinder.bind(programModel);
            } else {
                // A long press before any bind throws an uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("program");
                throw null;
            }
        }
        return true;
    }

    @Override // ui.adapter.ModelViewHolder
    public final void bind(ProgramModel programModel) {
        Intrinsics.checkNotNullParameter(programModel, "model");
        this.program = programModel;
        View view = this.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ProgramModel programModel2 = this.program;
        if (programModel2 != null) {
            // Width is the whole minutes of lastUpdated minus lastPosition, times 6.6 and the
            // system display density, minus 2 pixels, then truncated to int. For example, 30
            // minutes at density 2 gives 30 × 6.6 × 2 − 2 = 394. toMinutes drops partial minutes,
            // so 89,999 ms counts as 1 minute.
            layoutParams.width = (int) (((float) TimeUnit.MILLISECONDS.toMinutes(programModel2.lastUpdated - programModel2.lastPosition)) * 6.6f * Resources.getSystem().getDisplayMetrics().density) - 2;
            ProgramModel programModel3 = this.program;
            if (programModel3 != null) {
                // Both branches set clickable, long-clickable and background, so a recycled view
                // that last showed a gap is restored when it shows a program.
                boolean z = programModel3.isGap;
                DetailTextPairBinding detailTextPairBinding = this.binding;
                if (z) {
                    detailTextPairBinding.firstText.setText("");
                    detailTextPairBinding.firstText.setContentDescription(view.getContext().getString(2131952036));
                    view.setClickable(false);
                    view.setLongClickable(false);
                    view.setOnClickListener(null);
                    view.setBackgroundResource(2131099897);
                    return;
                }
                detailTextPairBinding.firstText.setText(programModel3.title);
                view.setClickable(true);
                view.setLongClickable(true);
                view.setBackgroundResource(2131099912);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("program");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("program");
        throw null;
    }
}
