/*
 * Member-injection entry point that HiltFeaturedMvpdFragmentBase casts its component to.
 */
package app.torrevan;

import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;

public interface FeaturedMvpdInjector {
    void inject(FeaturedMvpdFragment fragment);
}
