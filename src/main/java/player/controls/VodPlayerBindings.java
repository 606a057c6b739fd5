/*
 * Holds a FenvoTraFragment and its ShareTextProperty as two final references set at construction;
 * the shown code only stores them.
 */
package player.controls;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

public final class VodPlayerBindings {
    public final FenvoTraFragment fragment;
    public final FenvoTraFragment.ShareTextProperty shareTextProperty;

    public VodPlayerBindings(FenvoTraFragment fenvoTraFragment, FenvoTraFragment.ShareTextProperty shareTextProperty) {
        this.fragment = fenvoTraFragment;
        this.shareTextProperty = shareTextProperty;
    }
}
