/*
 * RecyclerView adapter for the sleep timer choices: each label becomes a SleepOptionModel at the
 * same position, and rows are inflated with their two child views checked. Every holder gets the
 * adapter's listener, so row clicks report the chosen model back.
 */
package player.sleep;

import app.sleep.SleepOptionModel;

import app.ui.viewbinding.IconLabelRowBinding;

import com.jalmeno.mediaclient.R;
import androidx.viewbinding.ViewBindings;

import ui.adapter.ModelBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class SleepOptionAdapter extends RecyclerView.Adapter {

    public final ArrayList options;

    public final ModelBinder<SleepOptionModel> listener;

    public SleepOptionAdapter(String[] options, ModelBinder<? super SleepOptionModel> listener) {
        this.listener = (ModelBinder<SleepOptionModel>) listener;

        // Sized to the label count; an empty array gives zero rows, and order follows the array,
        // so labels {a, b} put b at position 1.
        ArrayList<SleepOptionModel> list = new ArrayList<>(options.length);
        for (String option : options) {
            list.add(new SleepOptionModel(option));
        }
        this.options = list;
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SleepOptionViewHolder holder = ((SleepOptionViewHolder) viewHolder);
        holder.bind((SleepOptionModel) options.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewType = SleepOptionViewHolder.VIEW_TYPE;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View rowView = inflater.inflate(R.layout.row_player_sleep_option, parent, false);

        // id tracks the lookup in progress, so if the icon is found but the title is not, the
        // error names the title's resource.
        int id = R.id.ivPlayerSleepOptionSelected;
        final AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rowView, id);
        if (icon != null) {
            id = R.id.tvPlayerSleepOptionTitle;
            final MaterialTextView tvSignal = (MaterialTextView) ViewBindings.findChildViewById(rowView, id);
            if (tvSignal != null) {
                IconLabelRowBinding binding = new IconLabelRowBinding((ConstraintLayout) rowView, icon, tvSignal);
                SleepOptionViewHolder callbackContextViewHolder = new SleepOptionViewHolder(binding);
                // Without this the holder's click would do nothing, as onClick skips a null
                // listener.
                callbackContextViewHolder.listener = listener;

                return callbackContextViewHolder;
            }
        }

        // Reached only when a required child view is missing from the inflated row.
        String resourceName = rowView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
