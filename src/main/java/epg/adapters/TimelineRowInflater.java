/*
 * Function object that builds a timeline row binding by delegating to TitledDetailBinding.inflate
 * with the given inflater, parent and attach flag. INSTANCE is the shared singleton.
 */
package epg.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.TitledDetailBinding;

public final class TimelineRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final TimelineRowInflater INSTANCE = new TimelineRowInflater(3, TitledDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowEpgTimelineBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater, Object parent, Object attachToParent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parentView = (ViewGroup) parent;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        // Only the inflater is null-checked, and the parent and attach flag are passed through
        // unchanged.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return TitledDetailBinding.inflate(inflater, parentView, attach);
    }

    public TimelineRowInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
