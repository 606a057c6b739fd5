/*
 * Forwards to a FragmentProvider, so the lazy that wraps it in FeaturedMvpdFragment resolves to
 * that fragment as the view model store owner.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Object invoke() {
        return this.fragmentProvider.invoke();
    }

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
	
	public final FragmentProvider fragmentProvider;
}
