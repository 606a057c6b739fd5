package app.playerlive;

import A9.A_2;

import N9.a_2;

import O9.p_2;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;
import com.google.android.material.textview.MaterialTextView;

public final class AboutToggleAction implements a_2 {
    public final int drawableRes;
    public final MaterialTextView textView;

    public AboutToggleAction(MaterialTextView materialTextView, int drawableRes) {
        this.textView = materialTextView;
        this.drawableRes = drawableRes;
    }

    @Override
    public final Object d() {
        U9.f_2<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
        AppCompatTextView appCompatTextView = this.textView;
        p_2.f(appCompatTextView, "$this_updateAboutToggleAction");
        // Only the end slot gets a drawable; start, top and bottom are cleared by the zeros.
        // Relative means end is on the right in LTR and on the left in RTL.
        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, this.drawableRes, 0);
        return A_2.a;
    }
}
