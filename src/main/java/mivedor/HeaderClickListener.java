/*
 * Click handler that reads the header holder's clickListener at click time and, if one is set,
 * passes it Unit. Because the read happens late, a listener assigned after bind still receives
 * clicks.
 */
package mivedor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.adapter.ModelBinder;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {

    public final HeaderViewHolder owner;

    public HeaderClickListener(HeaderViewHolder headerViewHolder) {
        this.owner = headerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        HeaderViewHolder main = this.owner;
        Intrinsics.checkNotNullParameter(main, "this$0");
        ModelBinder<? super Unit> modelBinder = main.clickListener;
        if (modelBinder != null) {
            modelBinder.bind(Unit.INSTANCE);
        }
    }
}
