/*
 * Image-load target tied to a WhyThisAdFragment. A successful load casts the result to a Drawable
 * and passes it to the fragment's o0 field. A failed load builds an a_2 from the fragment's y()
 * result, sets its r flag and hands it ErrorMessageFragment.class.
 */
package app.ads.animation;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.F_2;
import androidx.fragment.app.a_2;

import com.google.android.tv.ads.controls.ErrorMessageFragment;
import com.google.android.tv.ads.controls.WhyThisAdFragment;

import images.ImageTarget;

public final class AdIconTarget extends ImageTarget {
	
	public final WhyThisAdFragment fragment;

	public AdIconTarget(WhyThisAdFragment whyThisAdFragment, ImageView imageView) {
		super(imageView);
		fragment = whyThisAdFragment;
	}
	
	@Override
	public final void onLoaded(Object object) {
		// The cast expects the loader to deliver a Drawable; any other type throws
		// ClassCastException here.
		Drawable drawable = (Drawable) object;
		fragment.o0.setImageDrawable(drawable);
	}
	
	@Override
	public final void onFailed(Drawable drawable) {
		// Show the error screen when the image cannot be loaded.
		F_2 fragmentManager = fragment.y();
		a_2 transaction = new a_2(fragmentManager);
		transaction.r = true;
		transaction.f(null, ErrorMessageFragment.class);
		transaction.h(false);
	}
}
