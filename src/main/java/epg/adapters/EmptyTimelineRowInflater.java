/*
 * Inflates the empty timeline row layout, attaching it to the parent only when asked, and wraps
 * the LinearLayout root in a LinearLayoutBinding. INSTANCE is the shared function handed to a
 * binding factory.
 */
package epg.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.LinearLayoutBinding;

public final class EmptyTimelineRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final EmptyTimelineRowInflater INSTANCE = new EmptyTimelineRowInflater(3, LinearLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowEpgTimelineEmptyBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater, Object parent, Object attachToParent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parentView = (ViewGroup) parent;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflation never attaches by itself, and the view is added to the parent by hand only
        // when attach is true.
        View inflatedView = inflater.inflate(2131558661, parentView, false);
        if (attach) {
            parentView.addView(inflatedView);
        }
        // This check runs after the optional addView, so it guards only the binding constructor.
        if (inflatedView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new LinearLayoutBinding((LinearLayout) inflatedView);
    }

    public EmptyTimelineRowInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
