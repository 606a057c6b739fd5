/*
 * Injection entry point that supplies dependencies to a VodDetailFragment.
 */
package app.detail;

import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailFragment;

public interface VodDetailInjector {
    void inject(VodDetailFragment vodDetailFragment);
}
