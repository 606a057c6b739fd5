/*
 * A zero-argument function that forwards to a fragment provider and returns its result. Wrapped in
 * a Lazy, it yields the ViewModelStoreOwner that scopes the search view model.
 */
package com.jalmeno.mediaclient.presentation.ui.login.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchMvpdDialogFragment$StoreOwnerProvider extends Lambda implements Function0 {
    public final SearchMvpdDialogFragment$FragmentProvider provider;

    public SearchMvpdDialogFragment$StoreOwnerProvider(final SearchMvpdDialogFragment$FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return provider.invoke();
    }
}
