/*
 * Inflates the header row layout, attaches it to the parent when asked, and builds a
 * TitleTextBinding once both required text views are found. The first missing view ends the check,
 * and its resource name goes into the thrown exception.
 */
package mivedor;

import ui.binding.TitleTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderRowInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Describes the referenced inflate method to FunctionReferenceImpl; the arity of 3 matches the
     * three arguments invoke takes.
     */
    public static final HeaderRowInflater INSTANCE = new HeaderRowInflater(3, TitleTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowMiveDorListHeaderBinding;", 0);

   public HeaderRowInflater(int arity, Class cls, String str, String signature, int flags) {
        super(arity, cls, str, signature, flags);
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p1 = (LayoutInflater) obj;
        ViewGroup p2 = (ViewGroup) obj2;
        boolean p3 = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(p1, "p0");

        View viewInflate = p1.inflate(2131558665, p2, false);
        if (p3) {
            p2.addView(viewInflate);
        }
        // id tracks the view being checked, so the message names whichever lookup failed.
        int id = 2131362972;
        MaterialTextView materialTextViewView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, id);
        if (materialTextViewView != null) {
            id = 2131362973;
            MaterialTextView materialTextViewTitleTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, id);
            if (materialTextViewTitleTextView != null) {
                // Only the second text view goes into the binding, together with the root cast to
                // ConstraintLayout.
                return new TitleTextBinding((ConstraintLayout) viewInflate, materialTextViewTitleTextView);
            }
        }
        // Runs only after a failed lookup; getResourceName expands the ID into its full resource
        // name.
        String name = viewInflate.getResources().getResourceName(id);
        String str = "Missing required view with ID: ".concat(name);
        throw new NullPointerException(str);
    }
}
