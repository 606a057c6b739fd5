/*
 * Hilt component contract that injects dependencies into a NetworksFragment.
 */
package app.networks.fragment;

import com.jalmeno.mediaclient.presentation.ui.networks.NetworksFragment;

public interface NetworksInjector {

    public void inject(NetworksFragment fragman);
}
