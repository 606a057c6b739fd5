/*
 * Gives TabLayoutMediator each Listen tab's label from the string resources in the fragment's
 * ListenOptionsAdapter.options.
 */
package tabsetup;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalmeno.mediaclient.presentation.ui.listen.ListenFragment;

/**
 * Labels each Listen tab with its page's option from the pager adapter.
 */
public final class ListenTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final ListenFragment fragment;

    public ListenTabStrategy(ListenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The pager's item count is options.length, so position stays in range;
        // listenOptionsAdapter must exist before the mediator attaches.
        tab.setText(fragment.listenOptionsAdapter.options[position]);
    }
}
