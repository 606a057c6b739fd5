/*
 * Inflates one search result row and wraps it in RowSearchMvpdItemBinding, in the shape of a
 * three-argument Kotlin function reference that can be passed wherever a binding inflater is
 * expected.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import databinding.RowSearchMvpdItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to RowSearchMvpdItemBinding.inflate for a search result row.
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; the arity, owner, name and signature describe the referenced
     * inflate method to Kotlin's reflection and equality checks.
     */
    public static final BindingInflater INSTANCE = new BindingInflater(3, RowSearchMvpdItemBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowSearchMvpdItemBinding;",
            0);

    public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is always inflated with attachToRoot false, so adding it to the parent is
        // decided only by the third argument below.
        View inflate = layoutInflater.inflate(2131558676, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // The root view is cast to MaterialTextView, so the row layout must have a
        // MaterialTextView as its root.
        if (inflate != null) {
            return new RowSearchMvpdItemBinding((MaterialTextView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
