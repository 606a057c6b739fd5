/*
 * Turns the login layout's root view into a WebBinding by checking three child ids in a fixed
 * order. The MaterialToolbar must exist but is not kept; the image view and WebView go into the
 * binding. The root must be a LinearLayout, since it is cast and passed as the binding's root.
 * LoginFragment hands the shared INSTANCE to its view binding delegate.
 */
package com.jalmeno.mediaclient.presentation.ui.login;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import ui.binding.WebBinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;

public final class LoginViewBinder extends FunctionReferenceImpl implements Function1 {
	public static final LoginViewBinder INSTANCE = new LoginViewBinder(1, WebBinding.class, "bind",
			"bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentLoginBinding;", 0);
	
	// Binds the layout; the id of the first missing view ends up in the exception.
	@Override
	public final Object invoke(Object o) {
		View view = (View) o;
		Intrinsics.checkNotNullParameter(view, "p0");
		// id is always set to the view about to be looked up. If the toolbar is found but the
		// image view is not, id already holds the image view's id, and the WebView is never tried.
		int id = 2131361866;
		if ((MaterialToolbar) ViewBindings.findChildViewById(view, 2131361866) != null) {
			id = 2131362396;
			AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362396);
			if (imageView != null) {
				id = 2131363224;
				WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363224);
				if (webView != null) {
					LinearLayout root = (LinearLayout) view;
					return new WebBinding(root, imageView, webView);
				}
			}
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}
	
	public LoginViewBinder(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
