/*
 * Singleton function reference that stands for a row binding's inflate method. It inflates the row
 * layout and attaches it to the parent only when asked. It then looks up the five required
 * children and builds a ShapeImageTextBinding from the root and three of them.
 */
package watch.featured;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ShapeImageTextBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke's three arguments; owner, name and signature describe the referenced
     * function for Kotlin reflection and reference equality, while invoke does the actual work.
     */
    public static final ItemBindingInflater INFLATE = new ItemBindingInflater(3, ShapeImageTextBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowWatchFeaturedDetailListItemBinding;",
            0);

    public ItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false returns the row root itself rather than the parent, so
        // the binding can use it; attaching is done by hand below.
        View root = inflater.inflate(2131558678, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; the first missing id is reported.
        int missingId = 2131362306;
        // The two guidelines are only checked for presence; the binding keeps just the image view
        // and the two text views.
        if ((Guideline) ViewBindings.findChildViewById(root, 2131362306) != null) {
            missingId = 2131362307;
            if ((Guideline) ViewBindings.findChildViewById(root, 2131362307) != null) {
                missingId = 2131362401;
                ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(root, 2131362401);
                if (imageView != null) {
                    missingId = 2131362975;
                    MaterialTextView firstText = (MaterialTextView) ViewBindings.findChildViewById(root, 2131362975);
                    if (firstText != null) {
                        missingId = 2131362976;
                        MaterialTextView secondText = (MaterialTextView) ViewBindings.findChildViewById(root, 2131362976);
                        if (secondText != null) {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type fails with ClassCastException.
                            return new ShapeImageTextBinding((ConstraintLayout) root, imageView, firstText, secondText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
