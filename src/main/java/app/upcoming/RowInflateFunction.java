/*
 * Inflates one row of the upcoming live events list and wraps it in a TitledTextBinding. The
 * inflater is exposed as a three-argument function through the single INSTANCE, so a shared
 * binding factory can call it. The parent is passed to inflate only for layout parameters, and the
 * third argument decides whether the row is attached.
 */
package app.upcoming;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBindings;

import ui.binding.TitledTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmeno.mediaclient.R;
import com.google.android.material.textview.MaterialTextView;

public final class RowInflateFunction extends FunctionReferenceImpl implements Function3 {

    public static final RowInflateFunction INSTANCE;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean p2 = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.row_upcoming_live_event, p1, false);
        // Inflation always uses attach false, so when attaching is requested the row is added here
        // and the binding's root is still the row itself, not the parent.
        if (p2) {
            p1.addView(inflate);
        }
        // i holds the id being looked up, so the error names the first missing child. For example,
        // a row without a title view reports R.id.title, and host is never checked.
        int i = R.id.title;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.title);
        if (materialTextView != null) {
            i = R.id.host;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.host);
            if (materialTextView2 != null) {
                return new TitledTextBinding((ConstraintLayout) inflate, materialTextView, materialTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    static {
        RowInflateFunction rowInflateFunction = new RowInflateFunction(3, TitledTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowUpcomingLiveEventBinding;", 0);
        INSTANCE = rowInflateFunction;
    }

    public RowInflateFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
