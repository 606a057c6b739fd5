/*
 * Entry point that fills a FenvoTraFragment's injected fields. BaseHiltFragment casts its
 * component to it.
 */
package app.fenvotra;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

public interface FenvoTraInjector {
	void inject(FenvoTraFragment fragment);
}
