/*
 * Builds a ToolbarRecyclerBinding from an inflated root view by looking up each required child by
 * id. Lookups run in a fixed order: the radio-group container, its two radio buttons, then the
 * progress bar, recycler and toolbar. The first lookup that fails raises a NullPointerException
 * naming that view's resource. When every lookup succeeds, the root is cast to CoordinatorLayout.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads;

import com.jalmeno.mediaclient.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import ui.binding.RadioGroupBinding;
import ui.binding.ToolbarRecyclerBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DownloadBindingAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance, handed to FragmentViewBindingKt.viewBinding by DownloadsFragment,
     * which applies it to the fragment's root view.
     */
    public static final DownloadBindingAdapter BINDER = new DownloadBindingAdapter(1, ToolbarRecyclerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentDownloadsBinding;", 0);

    public DownloadBindingAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // missingId is set to the next id just before each top-level lookup, so the error message
        // names the view that failed. For example, if the recycler is absent, missingId already
        // holds R.id.recycler when control falls through to the throw below the lookup chain.
        int missingId = R.id.admin_menu;
        View findChildViewById = ViewBindings.findChildViewById(p0, R.id.admin_menu);
        if (findChildViewById != null) {
            int missingChildId = R.id.action_downloaded;
            // The radio buttons are searched inside the container, not the root, and their ids are
            // tracked separately in missingChildId. The error for a missing button therefore
            // resolves its name through the container's resources.
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(findChildViewById, R.id.action_downloaded);
            if (radioButton != null) {
                missingChildId = R.id.action_not_downloaded;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(findChildViewById, R.id.action_not_downloaded);
                if (radioButton2 != null) {
                    RadioGroup radioGroup = (RadioGroup) findChildViewById;
                    // The action_downloaded button must be present for binding to continue, but
                    // only the action_not_downloaded button and the group itself are stored in the
                    // radio binding.
                    RadioGroupBinding radioGroupBinding = new RadioGroupBinding(radioButton2, radioGroup);
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = R.id.recycler;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, R.id.recycler);
                        if (recyclerView != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(p0, R.id.toolbar);
                            if (toolbar != null) {
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) p0;
                                return new ToolbarRecyclerBinding(coordinatorLayout, radioGroupBinding, progressBar, recyclerView, toolbar);
                            }
                        }
                    }
                    // Reached when the progress bar, recycler or toolbar is missing, with
                    // missingId holding whichever one failed. A missing container skips straight
                    // to the final throw, where missingId still holds R.id.admin_menu.
                    String resourceName = p0.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: " + resourceName);
                }
            }
            String resourceName2 = findChildViewById.getResources().getResourceName(missingChildId);
            throw new NullPointerException("Missing required view with ID: " + resourceName2);
        }
        String resourceName3 = p0.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName3);
    }
}
