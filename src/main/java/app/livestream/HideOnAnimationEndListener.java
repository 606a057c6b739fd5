/*
 * Animator listener that hides a LinearLayout when its animation ends; the start, repeat and
 * cancel callbacks only check that the animator is non-null.
 */
package app.livestream;

import android.animation.Animator;
import android.widget.LinearLayout;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    public final LinearLayout view;

    public HideOnAnimationEndListener(LinearLayout linearLayout) {
        this.view = linearLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
        // 8 is View.GONE, so the layout also stops taking space. Android's Animator calls
        // onAnimationEnd after a cancel as well, so a cancelled animation hides the view too.
        view.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
