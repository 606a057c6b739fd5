/*
 * Wraps the static FragmentFeaturedDetailBinding.bind call in a one-argument Kotlin function
 * object. The fragment's view-binding delegate can then build the binding from the root view, and
 * every caller shares the single INSTANCE.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentFeaturedDetailBinding;

public final class BindingFunction
        extends FunctionReferenceImpl
        implements Function1 {

    public static final BindingFunction
    INSTANCE = new BindingFunction(1, FragmentFeaturedDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentFeaturedDetailBinding;", 0);

    public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast before the null check, so an argument that is not a View fails with
        // ClassCastException.
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentFeaturedDetailBinding.bind(view);
    }


}
