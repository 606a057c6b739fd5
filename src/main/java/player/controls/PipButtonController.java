/*
 * Binds the picture-in-picture button by giving it an accessibility description and a
 * PipClickListener that reads the lazily built pipState when tapped. The lazy comes from
 * MultiSupplier with this controller, so it resolves on the first tap, not at bind time.
 */
package player.controls;

import kotlin.reflect.KMutableProperty0;

import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import app.fenvotra.MultiSupplier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.R;

public final class PipButtonController {
    public ImageButton button;
    public final Fragment fragment;
    public final KMutableProperty0 settingsStore;
    public final kotlin.Lazy pipState;

    public PipButtonController(Fragment fragment, KMutableProperty0 settingsStore) {
        this.fragment = fragment;
        this.settingsStore = settingsStore;
        this.pipState = kotlin.LazyKt.lazy(new MultiSupplier(this, 3));
    }

    public final void bindPipButton(Fragment thisRef, KProperty<?> kPropertyRef, ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(kPropertyRef, "property");
        this.button = imageButton;
        // A null button is stored but gets no description or listener.
        if (imageButton != null) {
            imageButton.setContentDescription(imageButton.getContext().getString(R.string.generic_enable_picture_in_picture_description));
            imageButton.setOnClickListener(new PipClickListener(this));
        }
    }
}
