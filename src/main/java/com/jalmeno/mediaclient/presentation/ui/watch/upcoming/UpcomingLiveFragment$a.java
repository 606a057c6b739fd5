/*
 * Builds the upcoming-live screen's view binding from an inflated root view. It is exposed as a
 * one-argument Kotlin function reference so the fragment's binding delegate can call it. invoke
 * looks up four required children in a fixed order and returns a binding holding the root, cast to
 * CoordinatorLayout, plus the progress bar, recycler and toolbar. The first child that is not
 * found ends the chain and raises a NullPointerException naming it.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.upcoming;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentUpcomingLiveBinding;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class UpcomingLiveFragment$a extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is handed to the fragment's binding delegate; arity 1 and the signature
     * describe a reference to the binding's static bind method.
     */
    public static final UpcomingLiveFragment$a BINDING_FACTORY = new UpcomingLiveFragment$a(1, FragmentUpcomingLiveBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentUpcomingLiveBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        int id = 2131362701;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362701);
        if (progressBar != null) {
            id = 2131362769;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362769);
            if (recycler != null) {
                id = 2131362914;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362914);
                if (toolbar != null) {
                    id = 2131363035;
                    // The text view must exist for binding to succeed, although the binding does
                    // not keep it.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363035) != null) {
                        CoordinatorLayout layout = (CoordinatorLayout) view;
                        return new FragmentUpcomingLiveBinding(layout, progressBar, recycler, toolbar);
                    }
                }
            }
        }
        // id always holds the ID of the lookup in progress, so a null result reports exactly the
        // child that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public UpcomingLiveFragment$a(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
