package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Builds a row binding for a RecyclerView adapter: the inflate function gets the parent's
 * inflater, the parent and attachToParent=false.
 */
public final class ViewBindingFactory {
    private ViewBindingFactory() {
    }

    public static <T extends ViewBinding> T viewBinding(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        return inflate.invoke(LayoutInflater.from(parent.getContext()), parent, Boolean.FALSE);
    }

    public static <T extends ViewBinding> T create(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        return viewBinding(parent, inflate);
    }
}
