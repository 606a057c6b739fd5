/*
 * Inflates the layout that holds a nested video RecyclerView and wraps it in a
 * LinearRecyclerBinding. The static INFLATER is the three-argument function reference that
 * VideoListSectionAdapter hands to ViewBindingFactory.viewBinding.
 */
package presentation.vodlist;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.LinearRecyclerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalmeno.mediaclient.R;

public final class SectionListBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SectionListBindingInflater INFLATER = new SectionListBindingInflater(3, LinearRecyclerBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowWatchVodListBinding;",
                0
        );

    public SectionListBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p0_ = (LayoutInflater) p0;
        ViewGroup p1_ = (ViewGroup) p1;
        boolean p2_ = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(p0_, "p0");
        // Here the parent only supplies layout parameters; when the third argument is true,
        // addView attaches the root afterwards.
        View rootView = p0_.inflate(R.layout.row_watch_vod_list, p1_, false);
        if (p2_) {
            p1_.addView(rootView);
        }
        View view = ViewBindings.findChildViewById(rootView, R.id.videoRecyclerView);
        // The casts assume the root is a LinearLayout and the videoRecyclerView child is a
        // RecyclerView; any other type throws ClassCastException rather than the
        // NullPointerException below.
        if (view != null)
            return new LinearRecyclerBinding((LinearLayout) rootView, (RecyclerView) view);

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.videoRecyclerView));
    }
}
