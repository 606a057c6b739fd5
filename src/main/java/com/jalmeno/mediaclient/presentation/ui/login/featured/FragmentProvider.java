/*
 * Returns the FeaturedMvpdFragment it was built with, which makes it the root of that fragment's
 * view model owner chain.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda implements Function0 {
	public final Object invoke() {
		return this.fragment;
	}
	
	public FragmentProvider(FeaturedMvpdFragment fragment) {
		super(0);
		this.fragment = fragment;
	}
	
	public final FeaturedMvpdFragment fragment;
}
