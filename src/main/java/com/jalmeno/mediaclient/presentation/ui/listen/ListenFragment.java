/*
 * Shows a tabbed pager for listening and logs an analytics event when page 0 or 1 is selected.
 * Swiping is disabled, so pages change through the tabs. The view binding comes from a delegate
 * that ListenFragmentBinder feeds and that bindingDelegates[0] identifies. onViewCreated creates
 * the adapter, registers the page callback and attaches the tab mediator, and onDestroyView
 * unregisters that same callback.
 */
package com.jalmeno.mediaclient.presentation.ui.listen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import databinding.FragmentListenBinding;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalmeno.mediaclient.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.events.DownloadAnalytics;

import app.analytics.EventDispatcher;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;

import kotlin.jvm.functions.Function1;

import tabsetup.ListenTabStrategy;

import listen.BaseListenFragment;
import listen.ListenOptionsAdapter;

public final class ListenFragment extends BaseListenFragment {
    public final FragmentViewBindingProperty binding;
    public ListenOptionsAdapter listenOptionsAdapter;
    public DownloadAnalytics events;
    /**
     * Built in the instance initializer, so it exists before onViewCreated registers it and is the
     * same object onDestroyView removes.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener;

    @Override
    public void onDestroyView() {
        // The binding is read before super.onDestroyView runs, and then the callback added in
        // onViewCreated is removed from that same pager.
        FragmentListenBinding binder = (FragmentListenBinding) this.binding.getValue(this, bindingDelegates[0]);
        super.onDestroyView();
        binder.viewPager.unregisterOnPageChangeCallback(this.pageChangeListener);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentListenBinding binder =
                (FragmentListenBinding) binding.getValue(this, bindingDelegates[0]);
        listenOptionsAdapter = new ListenOptionsAdapter(this);
        ViewPager2 viewPager = binder.viewPager;
        // With swiping off, pages change only through tab clicks handled by the mediator or
        // through code.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(listenOptionsAdapter);
        // A limit equal to the page count keeps each page's view alive once it is created.
        // ViewPager2 rejects 0, so options must not be empty.
        viewPager.setOffscreenPageLimit(listenOptionsAdapter.options.length);
        viewPager.registerOnPageChangeCallback(pageChangeListener);

        // Links the tab layout to the pager and keeps both in sync
        TabLayout tabLayout = binder.tabLayout;
        TabLayoutMediator mediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                (new ListenTabStrategy(this))
        );
        // The adapter must already be set above, or attach throws. Attaching links the tab
        // layout to the pager, re-populates the tabs whenever the adapter's data changes and
        // moves the tab indicator and selected text to the pager's current page.
        mediator.attach();
    }

    public ListenFragment() { super(R.layout.fragment_listen); }

    static {
        // Holds the single property reference passed to the binding delegate's getValue,
        // describing the binding property.
        bindingDelegates = new KProperty[]{
                new PropertyReference1Impl(
                        ListenFragment.class,
                        "binding",
                        "getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentListenBinding;",
                        0
                )
        };
    }

    public static final KProperty<Object>[] bindingDelegates;

    {
        // The delegate turns the fragment's view into a FragmentListenBinding through
        // ListenFragmentBinder.
        binding = FragmentViewBindingKt.viewBinding(
                this,
                (Function1) ListenFragmentBinder.INSTANCE
        );
        pageChangeListener = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(final int position) {
                // Positions 0 and 1 each log one event, and any other position logs nothing.
                // events must be set before the first page is selected.
                if (position == 0) {
                    ((EventDispatcher) events.analytics).logEvent("listen_live_audio_page");
                    return;
                }
                if (position == 1) {
                    ((EventDispatcher) events.analytics).logEvent("listen_podcasts_page");
                }
            }
        };
    }
}
