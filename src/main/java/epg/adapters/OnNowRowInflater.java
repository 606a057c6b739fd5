/*
 * Function object that builds the on-now timeline row by delegating to ImageLayoutBinding.inflate
 * with the given inflater, parent and attach flag. INSTANCE is the shared singleton.
 */
package epg.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ImageLayoutBinding;

public final class OnNowRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final OnNowRowInflater INSTANCE = new OnNowRowInflater(3, ImageLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowEpgTimelineOnNowBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater, Object parent, Object attachToParent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parentView = (ViewGroup) parent;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        // Only the inflater is null-checked, and the parent and attach flag are passed through
        // unchanged.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ImageLayoutBinding.inflate(inflater, parentView, attach);
    }

    public OnNowRowInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
