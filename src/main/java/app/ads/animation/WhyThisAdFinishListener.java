/*
 * When the attached animation ends, calls finish() on the result of the why-this-ad fragment's
 * d0(); other animator callbacks keep the adapter's defaults.
 */
package app.ads.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.tv.ads.controls.WhyThisAdFragment;

public final class WhyThisAdFinishListener extends AnimatorListenerAdapter {
	
	public final WhyThisAdFragment fragment;
	
	public WhyThisAdFinishListener(WhyThisAdFragment whyThisAdFragment) {
		fragment = whyThisAdFragment;
	}
	
	@Override
	public final void onAnimationEnd(Animator animator) {
		fragment.d0().finish();
	}
}
