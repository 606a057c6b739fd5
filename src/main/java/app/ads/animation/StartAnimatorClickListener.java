/*
 * View click listener that starts the AnimatorSet given to its constructor on every click,
 * whichever view was clicked.
 */
package app.ads.animation;

import android.animation.AnimatorSet;
import android.view.View;

public final class StartAnimatorClickListener implements View.OnClickListener {
	
	public final AnimatorSet animator;
	
	public StartAnimatorClickListener(AnimatorSet animatorSet) {
		animator = animatorSet;
	}
	
	@Override
	public final void onClick(View view) {
		animator.start();
	}
}
