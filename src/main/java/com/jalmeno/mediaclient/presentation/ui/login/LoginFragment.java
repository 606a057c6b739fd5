/*
 * Shows a web page inside the fragment's layout, loading the url carried in the navigation
 * arguments. The constructor only sets up lazy argument reading, so the arguments are first
 * touched in onViewCreated. There the view binding is fetched through the cached property
 * reference, the image view gets a click listener, and the WebView gets its JavaScript settings
 * and both clients before the url is loaded.
 */
package com.jalmeno.mediaclient.presentation.ui.login;

import app.ui.login.BaseHiltFragment;
import app.ui.login.LoginArgs;
import app.ui.login.LoginClickListener;
import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;
import app.main.ui.ViewStateHandler;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;
import app.web.CallbackWebViewClient;
import app.web.IgnoreStringLambda;
import callbacks.ProgressCallback;
import app.web.SerialDescriptorLambda;
import app.web.TitleChromeClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ui.binding.WebBinding;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public final class LoginFragment extends BaseHiltFragment {
	public static final KProperty<Object>[] delegatedProperties;
	public final FragmentViewBindingProperty binding = FragmentViewBindingKt.viewBinding(this, LoginViewBinder.INSTANCE);
	/**
	 * Reads LoginArgs from the fragment's argument bundle on first access. onViewCreated is its
	 * only reader, so a missing bundle surfaces there rather than at construction.
	 */
	public final NavArgsLazy viewModel$delegate;

	static {
		// delegatedProperties[0] is the key passed back to binding.getValue in onViewCreated; it must stay
		// the binding property.
		PropertyReference1Impl bindingProperty = new PropertyReference1Impl(LoginFragment.class, "binding",
				"getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentLoginBinding;", 0);
		Reflection.property1(bindingProperty);
		delegatedProperties = new KProperty[]{bindingProperty};
	}
	
	public LoginFragment() {
		super(2131558488);
		// Supplies the fragment arguments the login args are read from.
		final Function0 ownerProvider = new Function0() {
			public final Bundle invoke() {
				Fragment fragment = LoginFragment.this;
				Bundle arguments = fragment.getArguments();
				String message;
				// With no arguments there is nothing to read the url from, so this fails fast with
				// an IllegalStateException naming the fragment instead of handing null on.
				if (arguments == (Bundle)null) {
					message = "Fragment " + fragment + " has null arguments";
					throw new IllegalStateException(message.toString());
				} else {
					return arguments;
				}
			}
		};
		this.viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LoginArgs.class), ownerProvider);
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Uses the property reference built in the static block as the key for the binding
		// delegate, so the two must keep pointing at the same property.
		ViewBinding bindingValue = this.binding.getValue(this, delegatedProperties[0]);
		Intrinsics.checkNotNullExpressionValue(bindingValue, "getValue(...)");
		WebBinding binding = (WebBinding)bindingValue;
		binding.imageView.setOnClickListener(new LoginClickListener(this));
		WebView webView = binding.webView;
		ViewStateHandler viewStateHandler = new ViewStateHandler(this, 1);
		ProgressCallback progressCallback = new ProgressCallback(1);
		SerialDescriptorLambda pageState = new SerialDescriptorLambda();
		IgnoreStringLambda callback = new IgnoreStringLambda();
		// JavaScript and script-opened windows are enabled before any page loads, so the very
		// first page already runs with them.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebChromeClient(new TitleChromeClient(progressCallback));
		webView.setWebViewClient(new CallbackWebViewClient(viewStateHandler, pageState, callback));
		// Loaded last so the chrome client and web view client are attached before the first page
		// events fire.
		webView.loadUrl(((LoginArgs)this.viewModel$delegate.getValue()).url);
	}
}
