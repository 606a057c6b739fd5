/*
 * Inflates one program-grid row whose root is a MotionRecyclerView and wraps it in a
 * MotionRecyclerPairBinding, passing that same view for both constructor arguments. INSTANCE is
 * the function that NetworkProgramsAdapter passes to ViewBindingFactory.create.
 */
package epg.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.MotionRecyclerView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.MotionRecyclerPairBinding;

public final class NetworkProgramsRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final NetworkProgramsRowInflater INSTANCE = new NetworkProgramsRowInflater(3, MotionRecyclerPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowEpgNetworkProgramsBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater, Object parent, Object attachToParent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parentView = (ViewGroup) parent;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflation never attaches by itself, and the view is added to the parent by hand only
        // when attach is true.
        View inflatedView = inflater.inflate(2131558658, parentView, false);
        if (attach) {
            parentView.addView(inflatedView);
        }
        // This check runs after the optional addView, so it guards only the cast and binding
        // below.
        if (inflatedView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a MotionRecyclerView, or this cast throws ClassCastException.
        MotionRecyclerView rootView = (MotionRecyclerView) inflatedView;
        return new MotionRecyclerPairBinding(rootView, rootView);
    }

    public NetworkProgramsRowInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
