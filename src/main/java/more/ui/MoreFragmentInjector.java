/*
 * Injection entry point that MoreFragmentBase casts its Hilt component to.
 */
package more.ui;

import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;

public interface MoreFragmentInjector {
    void inject(MoreFragment moreFragment);
}
