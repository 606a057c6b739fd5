/*
 * Exposes FragmentFeaturedDetailBinding.bind as a one-argument Kotlin function reference, which
 * the VOD detail fragment's binding delegate uses to turn its inflated root view into a binding.
 * invoke checks that the view is non-null, casts it and delegates, leaving lookup failures to bind
 * itself.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.vod.detail;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentFeaturedDetailBinding;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class VodDetailFragment$a extends FunctionReferenceImpl implements Function1 {
    public static final VodDetailFragment$a BINDING_FACTORY = new VodDetailFragment$a(1, FragmentFeaturedDetailBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentFeaturedDetailBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentFeaturedDetailBinding.bind(view);
    }

    public VodDetailFragment$a(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
