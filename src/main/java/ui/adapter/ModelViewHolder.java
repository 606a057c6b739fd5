/*
 * RecyclerView view holder base whose subclasses must bind a Model to the wrapped view.
 */
package ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ModelViewHolder<Model> extends RecyclerView.ViewHolder {
    public abstract void bind(Model model);

    public ModelViewHolder(View view) {
        super(view);
    }
}
