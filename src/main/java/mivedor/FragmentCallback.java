package mivedor;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;

/**
 * Callback that takes a DownloadsFragment as its only argument.
 */
public interface FragmentCallback {
    void bindFragment(DownloadsFragment downloadsFragment);
}
