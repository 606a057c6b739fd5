/*
 * Inflates one video row layout and wraps its image view and two text views in an
 * ImageTextsBinding. VideoListAdapter passes the static INFLATER to ViewBindingFactory.viewBinding
 * for each new row holder.
 */
package presentation.vodlist;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ImageTextsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalmeno.mediaclient.R;
import com.google.android.material.textview.MaterialTextView;

public final class VideoItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final VideoItemBindingInflater INFLATER = new VideoItemBindingInflater(3, ImageTextsBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowWatchVodListItemBinding;",
                0
        );

    public VideoItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    
    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p0_ = (LayoutInflater) p0;
        ViewGroup p1_ = (ViewGroup) p1;
        boolean p2_ = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(p0_, "p0");
        // The root is inflated without attaching; the third argument decides whether addView then
        // attaches it to the parent.
        View root = p0_.inflate(R.layout.row_watch_vod_list_item, p1_, false);
        if (p2_) {
            p1_.addView(root);
        }
        // Views are looked up in a fixed order, cv, iv, tvDate, tvTitle, and id is updated before
        // each lookup, so the exception names the first one missing: if cv and iv exist but tvDate
        // does not, the message names tvDate.
        int id = R.id.cv;
        CardView cv = ViewBindings.findChildViewById(root, id);
        if (cv != null) {
            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(root, id);
            if (iv != null) {
                id = R.id.tvDate;
                MaterialTextView tvDate = ViewBindings.findChildViewById(root, id);
                if (tvDate != null) {
                    id = R.id.tvTitle;
                    MaterialTextView tvTitle =
                            ViewBindings.findChildViewById(root, id);
                    if (tvTitle != null) {
                        // The card view must exist but is only checked for presence and is not
                        // passed to the binding.
                        return new ImageTextsBinding((ConstraintLayout) root, iv, tvDate, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
