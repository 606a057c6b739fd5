/*
 * Inflates the list row, whose root is itself a RecyclerView, attaches it to the parent when
 * asked, and wraps that single view in a ScheduleRecyclerBinding.
 */
package mivedor;

import ui.binding.ScheduleRecyclerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ListRowInflater extends FunctionReferenceImpl implements Function3 {

    public static final ListRowInflater INSTANCE = new ListRowInflater(3, ScheduleRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowMiveDorListBinding;", 0);

    public ListRowInflater(int arity, Class cls, String str, String signature, int flags) {
        super(arity, cls, str, signature, flags);
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p1 = (LayoutInflater) obj;
        ViewGroup p2 = (ViewGroup) obj2;
        boolean p3 = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(p1, "p0");

        View viewInflate = p1.inflate(2131558663, p2, false);
        if (p3) {
            p2.addView(viewInflate);
        }
        // Guards the cast below; a null root is reported under the name rootView.
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) viewInflate;
        // The same RecyclerView is passed for both constructor arguments, so the binding's two
        // view references point at one view.
        return new ScheduleRecyclerBinding(recyclerView, recyclerView);
    }
}
