package player.controls;

import O9.r_2;

import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import app.fenvotra.MultiSupplier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import res.R;

/**
 * Sets up the picture-in-picture button. Its icon is left as it is.
 */
public final class PipButtonController {
    public ImageButton button;
    public final Fragment fragment;
    public final r_2 settingsStore;
    public final A9.p_2 pipState;

    public PipButtonController(Fragment fragment, r_2 settingsStore) {
        this.fragment = fragment;
        this.settingsStore = settingsStore;
        this.pipState = new A9.p_2<>(new MultiSupplier(this, 3));
    }

    /**
     * A null button only clears the stored reference. Otherwise only the description and click
     * listener are set.
     */
    public final void setValue(Fragment thisRef, KProperty<?> kPropertyRef, ImageButton imageButton) {
        Intrinsics.f(kPropertyRef, "property");
        this.button = imageButton;
        if (imageButton != null) {
            imageButton.setContentDescription(imageButton.getContext().getString(R.string.generic_enable_picture_in_picture_description));
            imageButton.setOnClickListener(new PipClickListener(this));
        }
    }
}
