/*
 * Animation listener that hides a layout once its animation finishes. The start, repeat and cancel
 * callbacks only check their argument.
 */
package app.fenvotra;

import android.animation.Animator;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    public final LinearLayout container;

    public HideOnAnimationEndListener(LinearLayout linearLayout) {
        this.container = linearLayout;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.f(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.f(animator, "animator");
        // 8 is View.GONE, so the layout also stops taking up space. Animator calls onAnimationEnd
        // after onAnimationCancel, so a cancelled animation hides the layout too.
        this.container.setVisibility(8);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.f(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.f(animator, "animator");
    }
}
