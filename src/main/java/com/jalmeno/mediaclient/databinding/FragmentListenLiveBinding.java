/*
 * Binds the live radio list layout: bind finds the RecyclerView under a given root and wraps both
 * in a binding.
 */
package com.jalmeno.mediaclient.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmeno.mediaclient.R;

/**
 * View binding of layout fragment_listen_live: the list of live radio networks.
 */
public final class FragmentListenLiveBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvListenLives;

    public FragmentListenLiveBinding(FrameLayout rootView, RecyclerView rvListenLives) {
        this.rootView = rootView;
        this.rvListenLives = rvListenLives;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentListenLiveBinding bind(View view) {
        // A missing list fails at once with the resource name in the message, rather than later as
        // a null field.
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.rv_listen_lives);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rv_listen_lives));
        }
        // The view passed to bind must be the layout's FrameLayout root; any other view type fails
        // this cast.
        return new FragmentListenLiveBinding((FrameLayout) view, recycler);
    }
}
