/*
 * Holds one header row binding and fills it: the first text from a string resource, and the second
 * text shown or hidden by the boolean model, with a click forwarder to clickListener.
 */
package app.watch;

import ui.adapter.ModelViewHolder;

import android.view.View;

import databinding.RowWatchHeaderBinding;

public final class WatchHeaderViewHolder extends ModelViewHolder {
   public static final int VIEW_TYPE_HEADER;
   public View.OnClickListener clickListener;
   public final RowWatchHeaderBinding binding;

   static {
      VIEW_TYPE_HEADER = 0;
   }

   public WatchHeaderViewHolder(RowWatchHeaderBinding binding) {
      super(binding.root);
      this.binding = binding;
   }

   @Override
   public final void bind(Object model) {
      bindHeader((Boolean) model);
   }

   public final void bindHeader(boolean model) {
      RowWatchHeaderBinding headerBinding = this.binding;
      headerBinding.firstText.setText(this.itemView.getContext().getString(2131951835));
      View secondText = headerBinding.secondText;
      // 0 is View.VISIBLE and 8 is View.GONE, so a collapsed header leaves no space for the second
      // text.
      secondText.setVisibility(model ? 0 : 8);
      // A new forwarder on each bind, but it reads clickListener at click time, so a later
      // reassignment still takes effect.
      secondText.setOnClickListener(new HeaderClickForwarder(this));
   }
}
