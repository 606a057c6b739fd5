/*
 * Turns the podcast screen's root view into a FrameProgressRecyclerBinding by finding its progress
 * bar and recycler children. PodcastFragment's binding delegate calls its single instance. A
 * missing child ends in a NullPointerException whose message carries the resource name of that id.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import ui.binding.FrameProgressRecyclerBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.R;

public final class PodcastFragmentBinder extends FunctionReferenceImpl implements Function1 {
    public final static PodcastFragmentBinder instance = new PodcastFragmentBinder(1, FrameProgressRecyclerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentListenPodcastBinding;", 0);

    public PodcastFragmentBinder(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); }

    @Override
    public FrameProgressRecyclerBinding invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is updated before each lookup, so it always names the view that came back
        // null. The recycler is searched only after the progress bar is found.
        int missingId = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
        if (progressBar != null) {
            missingId = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recycler != null) {
                // The root must be a FrameLayout, or the cast throws.
                return new FrameProgressRecyclerBinding((FrameLayout)view, progressBar, recycler);
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
