/*
 * Forwards a click on one program row to its view holder's clickListener, passing the NetworkModel
 * captured when the row was bound.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelBinder;
import ui.model.NetworkModel;

public final class ItemClickListener implements View.OnClickListener {
   public final ProgramViewHolder adapter;

   public ItemClickListener(ProgramViewHolder adapter, NetworkModel model) {
      this.adapter = adapter;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      ProgramViewHolder holder = this.adapter;
      Intrinsics.checkNotNullParameter(holder, "this$0");
      NetworkModel model = this.model;
      Intrinsics.checkNotNullParameter(model, "$model");
      // The listener is read at click time, so one assigned after binding still receives clicks,
      // and a null listener makes clicks do nothing.
      ModelBinder<? super NetworkModel> clickListener = holder.clickListener;
      if (clickListener != null) {
         clickListener.bind(model);
      }
   }
   public final NetworkModel model;
}
