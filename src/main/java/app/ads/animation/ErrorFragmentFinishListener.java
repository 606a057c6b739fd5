/*
 * Animator listener that overrides only onAnimationEnd; when the animation ends it calls finish()
 * on whatever the error fragment's d0() returns.
 */
package app.ads.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.tv.ads.controls.ErrorMessageFragment;

public final class ErrorFragmentFinishListener extends AnimatorListenerAdapter {
	
	public final ErrorMessageFragment fragment;
	
	public ErrorFragmentFinishListener(ErrorMessageFragment errorMessageFragment) {
		fragment = errorMessageFragment;
	}
	
	@Override
	public final void onAnimationEnd(Animator animator) {
		fragment.d0().finish();
	}
}
