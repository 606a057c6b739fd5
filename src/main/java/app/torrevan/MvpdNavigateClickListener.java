/*
 * Click handler that navigates up from the featured MVPD screen through Messages.navigateUp.
 */
package app.torrevan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;

import app.ui.common.Messages;

public final class MvpdNavigateClickListener implements View.OnClickListener {
    /**
     * Kept from construction; the same fragment is used for every click.
     */
    public final FeaturedMvpdFragment fragment;

    public MvpdNavigateClickListener(FeaturedMvpdFragment featuredMvpdFragment) {
        this.fragment = featuredMvpdFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] propertyDelegates = FeaturedMvpdFragment.delegatedProperties;
        FeaturedMvpdFragment fragment = this.fragment;
        // Checks that the fragment is non-null, throwing if not, before navigating; the clicked
        // view is ignored.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Messages.navigateUp(fragment);
    }
}
