package app.torrevan;

import O9.p_2;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;

import extensions.Messages;

public final class MvpdNavigateClickListener implements View.OnClickListener {
    public final FeaturedMvpdFragment fragment;

    public MvpdNavigateClickListener(FeaturedMvpdFragment featuredMvpdFragment) {
        this.fragment = featuredMvpdFragment;
    }

    @Override
    public final void onClick(View view) {
        U9.f_2<Object>[] propertyDelegates = FeaturedMvpdFragment.propertyDelegates;
        FeaturedMvpdFragment fragment = this.fragment;
        p_2.f(fragment, "this$0");
        // Navigates up from the featured MVPD screen; the clicked view is not used.
        Messages.navigateUp(fragment);
    }
}
