/*
 * RecyclerView holder for one network row. bind draws the row's background color, logo and current
 * program, sets the logo's content description from the network id, and attaches a click listener
 * that reports the row's model.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.model.Network2;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.binding.ProgramItemBinding;
import ui.model.NetworkModel;

public final class ProgramViewHolder extends ModelViewHolder<NetworkModel> {
   public static final int VIEW_TYPE;
   public ModelBinder<? super NetworkModel> clickListener;
   public final ProgramItemBinding binding;

   public ProgramViewHolder(ProgramItemBinding binding) {
      super((View) binding.root);
      this.binding = binding;
   }

   @Override
   public final void bind(NetworkModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      ProgramItemBinding binding = this.binding;

      binding.background.setBackgroundResource(model.colorRes);
      AppCompatImageView logo = binding.logo;
      logo.setImageResource(model.logoRes);
      logo.setContentDescription(Network2.Lookup.labelFor(model.network.id));
      binding.currentProgram.setText(model.currentProgram);
      View container = binding.itemContainer;
      container.setClickable(model.hasUrlRes);
      // A new listener is created on each bind, so a recycled holder reports the model it
      // currently shows rather than an earlier one.
      container.setOnClickListener(new ItemClickListener(this, model));
   }
   static {
      // All program rows share view type 0.
      VIEW_TYPE = 0;
   }

}
