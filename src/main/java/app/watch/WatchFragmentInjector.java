/*
 * Declares the injection entry point that BaseWatchFragment calls once per fragment when it
 * attaches.
 */
package app.watch;

import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;

public interface WatchFragmentInjector {
  void injectWatchFragment(WatchFragment fragment);
}
