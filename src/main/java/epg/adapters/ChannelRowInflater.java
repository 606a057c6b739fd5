/*
 * Builds the view binding for one channel row by inflating a layout, optionally attaching it,
 * finding the required image child, and wrapping both in a ConstraintImageBinding. The shared
 * INSTANCE is the function that EpgChannelAdapter hands to ViewBindingFactory.create.
 */
package epg.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ConstraintImageBinding;

public final class ChannelRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final ChannelRowInflater INSTANCE = new ChannelRowInflater(3, ConstraintImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowEpgChannelBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater, Object parent, Object attachToParent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parentView = (ViewGroup) parent;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates unattached and adds the view by hand only when attach is true, so one path
        // serves both attach modes.
        View inflatedView = inflater.inflate(2131558657, parentView, false);
        if (attach) {
            parentView.addView(inflatedView);
        }
        // A missing image child is reported with its resource name as a NullPointerException, so
        // it does not fail later during binding.
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, 2131362397);
        if (imageView == null) {
            String resourceName = inflatedView.getResources().getResourceName(2131362397);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ConstraintImageBinding((ConstraintLayout) inflatedView, imageView);
    }

    public ChannelRowInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
