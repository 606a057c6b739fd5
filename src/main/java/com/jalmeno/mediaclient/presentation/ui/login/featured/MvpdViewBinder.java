/*
 * Builds MvpdBinding from the featured list layout's root by checking nine child ids in a fixed
 * order. Seven of the found views go into the binding: app bar, button, back button, image view,
 * progress bar, recycler view and toolbar. Two MaterialTextView ids must also be present, yet
 * neither is kept. FeaturedMvpdFragment passes INSTANCE to its view binding delegate.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import ui.binding.MvpdBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class MvpdViewBinder extends FunctionReferenceImpl implements Function1 {
	public static final MvpdViewBinder INSTANCE = new MvpdViewBinder(1, MvpdBinding.class, "bind",
			"bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentLoginMvpdBinding;", 0);
	
	// Binds the layout; the id of the first missing view ends up in the exception.
	@Override
	public final Object invoke(Object o) {
		View view = (View) o;
		Intrinsics.checkNotNullParameter(view, "p0");
		// Each id is assigned just before its lookup, so a null result leaves id naming that view
		// and no later view is checked. For example, a layout missing both the progress bar and
		// the recycler view fails on the progress bar's id.
		int id = 2131361936;
		AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131361936);
		if (appBarLayout != null) {
			id = 2131361947;
			MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131361947);
			if (button != null) {
				id = 2131362403;
				AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362403);
				if (backButton != null) {
					id = 2131362404;
					AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362404);
					if (imageView != null) {
						id = 2131362693;
						ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362693);
						if (progressBar != null) {
							id = 2131362759;
							RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362759);
							if (recyclerView != null) {
								id = 2131362894;
								Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362894);
								if (toolbar != null) {
									id = 2131362981;
									if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362981) != null) {
										id = 2131362982;
										if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362982) != null) {
											// The root is cast to CoordinatorLayout, so a root of
											// another type throws ClassCastException here instead
											// of the missing-view exception.
											CoordinatorLayout root = (CoordinatorLayout) view;
											return new MvpdBinding(appBarLayout, button, backButton, imageView, progressBar, recyclerView, toolbar);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric id into its resource name, so the message names the
		// view instead of showing a bare number.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}
	
	public MvpdViewBinder(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
