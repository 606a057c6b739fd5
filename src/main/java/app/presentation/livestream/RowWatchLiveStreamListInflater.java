/*
 * Inflates the nested list row and returns a binding built from its root RecyclerView. The same
 * view is passed for both constructor arguments.
 */
package app.presentation.livestream;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.R;

import databinding.RowWatchLiveStreamListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RowWatchLiveStreamListInflater extends FunctionReferenceImpl implements Function3 {
    public static final RowWatchLiveStreamListInflater INFLATOR = new RowWatchLiveStreamListInflater(3, RowWatchLiveStreamListBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowWatchLiveStreamListBinding;",
            0);

    public RowWatchLiveStreamListInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with attach false so the returned view is the row's own root. When attaching is
        // requested, it is done by hand below.
        View inflate = inflater.inflate(R.layout.row_watch_live_stream_list, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        if (inflate != null) {
            // The layout's root must be a RecyclerView; any other type makes this cast throw.
            RecyclerView recyclerView = (RecyclerView) inflate;
            return new RowWatchLiveStreamListBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
