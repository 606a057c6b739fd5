/*
 * RecyclerView adapter that always shows exactly one header row. onCreateViewHolder inflates the
 * row binding through WatchHeaderBindingInflater and gives the holder this adapter's click
 * listener; onBindViewHolder shows or hides the header's second text according to isExpanded.
 */
package app.watch;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.ViewBindingFactory;

import databinding.RowWatchHeaderBinding;

import androidx.viewbinding.ViewBinding;

public final class WatchHeaderAdapter extends RecyclerView.Adapter {
   /**
    * Read at bind time, so a change shows only after the row is bound again.
    */
   public boolean isExpanded;
   public final View.OnClickListener clickListener;

   public WatchHeaderAdapter(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public final int getItemCount() {
      return 1;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ((WatchHeaderViewHolder) viewHolder).bindHeader(this.isExpanded);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      int headerType = WatchHeaderViewHolder.VIEW_TYPE_HEADER;
      ViewBinding viewBinding = ViewBindingFactory.viewBinding(viewGroup, WatchHeaderBindingInflater.INSTANCE);
      RowWatchHeaderBinding binding = (RowWatchHeaderBinding) viewBinding;
      WatchHeaderViewHolder viewHolder = new WatchHeaderViewHolder(binding);
      viewHolder.clickListener = this.clickListener;
      return viewHolder;
   }
}
