package app.livestream;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;
import com.google.android.material.textview.MaterialTextView;

public final class DrawableToggleAction implements N9.a_2 {
    public final int drawableRes;
    public final MaterialTextView toggleView;

    public DrawableToggleAction(MaterialTextView materialTextView, int n) {
        this.toggleView = materialTextView;
        this.drawableRes = n;
    }

    /**
     * Places drawableRes at the end edge (right in left-to-right layouts) and clears start, top
     * and bottom. A value of 0 means no drawable.
     */
    @Override
    public final Object d() {
        U9.f_2<Object>[] array = PlayerLiveStreamFragment.delegatedProperties;
        final MaterialTextView materialTextView = this.toggleView;
        O9.p_2.f(materialTextView, "$this_updateAboutToggleAction");
        materialTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, this.drawableRes, 0);
        return A9.A_2.a;
    }
}
