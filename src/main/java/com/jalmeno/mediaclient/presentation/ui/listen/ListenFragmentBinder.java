/*
 * Turns a listen-screen root view into a FragmentListenBinding by finding its tab layout and view
 * pager children. It fails with a NullPointerException naming the first required view that is
 * missing. ListenFragment hands its single instance to its view-binding delegate.
 */
package com.jalmeno.mediaclient.presentation.ui.listen;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentListenBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.jalmeno.mediaclient.R;
import com.google.android.material.tabs.TabLayout;

public final class ListenFragmentBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Kotlin function-reference metadata: arity 1 and the bind signature of FragmentListenBinding.
     */
    public final static ListenFragmentBinder INSTANCE = new ListenFragmentBinder(1, FragmentListenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentListenBinding;", 0);

    public ListenFragmentBinder(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); }


    @Override
    public FragmentListenBinding invoke(final Object p0) {
        final View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");

        // missingId always holds the id being looked up, so the error names the view that failed.
        // The pager is looked up only once the tab layout is found.
        int missingId = R.id.tab_layout;
        final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, missingId);
        if (tabLayout != null) {
            missingId = R.id.view_pager;
            final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, missingId);
            if (viewPager != null) {
                // The root must be a LinearLayout, or the cast throws.
                final LinearLayout root = (LinearLayout) view;
                return new FragmentListenBinding(root, tabLayout, viewPager);
            }
        }

        final String msg = "Missing required view with ID: ";
        final String s = msg.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }
}
