/*
 * Function reference object that inflates the live stream item layout and wraps it in a
 * RowWatchLiveStreamListItemBinding. LiveStreamAdapter uses it through ViewBindingFactory. invoke
 * takes a LayoutInflater, a parent and an attach flag; it inflates without attaching, attaches
 * only if asked, then looks up the four required child views by id. If any of them is absent, it
 * throws a NullPointerException naming the first missing id.
 */
package app.presentation.livestream;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmeno.mediaclient.R;
import com.google.android.material.textview.MaterialTextView;

import databinding.RowWatchLiveStreamListItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class RowWatchLiveStreamItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance. Arity 3 matches invoke's three arguments, and the signature string
     * describes the referenced inflate method.
     */
    public static final RowWatchLiveStreamItemInflater INFLATOR = new RowWatchLiveStreamItemInflater(3, RowWatchLiveStreamListItemBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowWatchLiveStreamListItemBinding;",
            0);

    public RowWatchLiveStreamItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with attach false so that the returned view is the row itself. When attaching
        // is requested, it is done by hand below.
        View inflate = inflater.inflate(R.layout.row_watch_live_stream_list_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // id always holds the view currently being looked up, so the exception names the first one
        // not found. For example, if the thumbnail is missing, id still holds the thumbnail id
        // when the chain falls through.
        int id = R.id.ll_container;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.ll_container);
        if (cardView != null) {
            id = R.id.iv_watch_live_item_event_type;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_watch_live_item_event_type);
            if (appCompatImageView != null) {
                id = R.id.iv_watch_live_item_thumbnail;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_watch_live_item_thumbnail);
                if (appCompatImageView2 != null) {
                    id = R.id.tv_watch_live_item_title;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_watch_live_item_title);
                    if (materialTextView != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type would throw ClassCastException.
                        return new RowWatchLiveStreamListItemBinding((ConstraintLayout) inflate, cardView, appCompatImageView, appCompatImageView2, materialTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
