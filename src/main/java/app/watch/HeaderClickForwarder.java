/*
 * Passes a header click to the holder's clickListener, read at click time; a null listener ignores
 * the click.
 */
package app.watch;

import android.view.View;

public final class HeaderClickForwarder implements View.OnClickListener {
   public final WatchHeaderViewHolder holder;

   public HeaderClickForwarder(WatchHeaderViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View it) {
      WatchHeaderViewHolder holder = this.holder;
      View.OnClickListener listener = holder.clickListener;
      if (listener != null) {
         listener.onClick(it);
      }
   }
}
