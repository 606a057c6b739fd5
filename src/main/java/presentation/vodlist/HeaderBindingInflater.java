/*
 * Inflates the section header row layout and wraps its two required text views in a
 * HeaderTextBinding. The static INFLATER is a three-argument Kotlin function reference that
 * MediaSectionAdapter passes to ViewBindingFactory.viewBinding when it creates a header holder.
 */
package presentation.vodlist;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.HeaderTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalmeno.mediaclient.R;
import com.google.android.material.textview.MaterialTextView;

public final class HeaderBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final HeaderBindingInflater INFLATER = new HeaderBindingInflater(3, HeaderTextBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowWatchVodListHeaderBinding;",
                0
        );

    public HeaderBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p0_ = (LayoutInflater) p0;
        ViewGroup p1_ = (ViewGroup) p1;
        boolean p2_ = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(p0_, "p0");
        // Inflation never attaches here; addView attaches the root only when the third argument is
        // true, so the root is added to the parent at most once.
        View rootView = p0_.inflate(R.layout.row_watch_vod_list_header, p1_, false);
        if (p2_) {
            p1_.addView(rootView);
        }
        // id always holds the ID being looked up, so the exception names the first missing view:
        // with the title present but the watch-all view absent, the message names
        // headerWatchAllTextView.
        int id = R.id.headerSeriesTitleTextView;
        MaterialTextView firstText = ViewBindings.findChildViewById(rootView, R.id.headerSeriesTitleTextView);
        if (firstText != null) {
            id = R.id.headerWatchAllTextView;
            MaterialTextView secondText =
                    ViewBindings.findChildViewById(rootView, R.id.headerWatchAllTextView);
            if (secondText != null) {
                return new HeaderTextBinding((ConstraintLayout) rootView, firstText, secondText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
