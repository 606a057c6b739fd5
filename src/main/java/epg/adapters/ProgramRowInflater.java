/*
 * Inflates a single program cell whose root is a MaterialTextView and wraps it in a
 * DetailTextPairBinding, passing the same view for both arguments. ProgramAdapter uses INSTANCE
 * through ViewBindingFactory.create.
 */
package epg.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.DetailTextPairBinding;

public final class ProgramRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final ProgramRowInflater INSTANCE = new ProgramRowInflater(3, DetailTextPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowEpgProgramBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater, Object parent, Object attachToParent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parentView = (ViewGroup) parent;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflation never attaches by itself, and the view is added to the parent by hand only
        // when attach is true.
        View inflatedView = inflater.inflate(2131558659, parentView, false);
        if (attach) {
            parentView.addView(inflatedView);
        }
        // This check runs after the optional addView, so it guards only the cast and binding
        // below.
        if (inflatedView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a MaterialTextView, or this cast throws ClassCastException.
        MaterialTextView rootView = (MaterialTextView) inflatedView;
        return new DetailTextPairBinding(rootView, rootView);
    }

    public ProgramRowInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
