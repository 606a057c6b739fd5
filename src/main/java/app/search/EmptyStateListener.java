/*
 * Shows or hides the no-results view of the search dialog from a Boolean flag, which matches the
 * isEmpty callback that SearchResultAdapter invokes after publishing filtered results.
 */
package app.search;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateListener implements Function1 {
    public final SearchMvpdDialogFragment fragment;

    public EmptyStateListener(SearchMvpdDialogFragment searchMvpdDialogFragment) {
        this.fragment = searchMvpdDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SearchMvpdDialogFragment searchMvpdDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchMvpdDialogFragment, "this$0");
        // The binding is fetched at call time, so this must run only while the fragment's view
        // exists.
        View noResultsView = searchMvpdDialogFragment.getBinding().lSearchMvpdNoResultsFound;
        Intrinsics.checkNotNullExpressionValue(noResultsView, "lSearchMvpdNoResultsFound");
        // true makes the view VISIBLE (0) and false makes it GONE (8), so an empty result list
        // frees no space for the hidden view.
        noResultsView.setVisibility(booleanValue ? 0 : 8);
        return Unit.INSTANCE;
    }
}
