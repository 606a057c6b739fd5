/*
 * j_2 subclass, constructed with true, whose a() starts the AnimatorSet it was given each time.
 */
package app.ads.animation;

import android.animation.AnimatorSet;

import androidx.activity.j_2;

public final class WhyThisAdBackCallback extends j_2 {
	
	public final AnimatorSet animator;
	
	public WhyThisAdBackCallback(AnimatorSet animatorSet) {
		super(true);
		animator = animatorSet;
	}
	
	@Override
	public final void a() {
		animator.start();
	}
}
