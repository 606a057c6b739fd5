package player.controls;

import O9.r_2;

import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import app.detail.DetailClickListener;
import app.player.PlaybackController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import res.R;

/**
 * Keeps the sound button's icon and description in step with isReady.
 */
public final class SoundButtonController {
    public ImageButton button;
    public final Fragment fragment;
    public final r_2 settingsStore;
    public final A9.p_2 settings;

    public SoundButtonController(Fragment fragment, r_2 settingsStore) {
        this.fragment = fragment;
        this.settingsStore = settingsStore;
        this.settings = new A9.p_2<>(new SettingsStateProvider(this));
    }

    /**
     * The state is read again on every bind.
     */
    public final void setValue(Fragment thisRef, KProperty<?> kPropertyRef, ImageButton imageButton) {
        Intrinsics.f(kPropertyRef, "property");
        this.button = imageButton;
        A9.p_2 lazy2 = this.settings;
        if (imageButton != null) {
            // When isReady is true, the icon shows sound off and the description offers disabling
            // sound.
            imageButton.setImageResource(((PlaybackController) lazy2.getValue()).isReady() ? R.drawable.ic_player_sound_off : R.drawable.ic_player_sound_on);
        }
        // Null checks go through this.button, so a null binding skips all button setup.
        View view = this.button;
        if (view != null) {
            view.setContentDescription(this.fragment.A(((PlaybackController) lazy2.getValue()).isReady() ? R.string.generic_disable_sound_content_description : R.string.generic_enable_sound_content_description));
        }
        View view2 = this.button;
        if (view2 != null) {
            view2.setOnClickListener(new DetailClickListener(this, 2));
        }
    }
}
