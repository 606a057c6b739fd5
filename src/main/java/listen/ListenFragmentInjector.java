package listen;

import com.jalmeno.mediaclient.presentation.ui.listen.ListenFragment;

/**
 * The fragment component implements this; BaseListenFragment injects ListenFragment through it
 * once, on first attach.
 */
public interface ListenFragmentInjector {
    void injectListenFragment(ListenFragment listenFragment);
}
