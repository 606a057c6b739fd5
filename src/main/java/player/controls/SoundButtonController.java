/*
 * Binds the mute toggle. The icon and description are set from isMuted on the lazily resolved
 * PlaybackController. The click listener flips isMuted and then calls bindSoundButton again with
 * the same arguments. That re-bind refreshes the icon and description and installs a new listener,
 * so after each tap the button matches the new state.
 */
package player.controls;

import kotlin.reflect.KMutableProperty0;

import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import app.player.PlaybackController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.R;

/**
 * Keeps the sound button's icon and description in step with isMuted.
 */
public final class SoundButtonController {
    public ImageButton button;
    public final Fragment fragment;
    public final KMutableProperty0 settingsStore;
    public final kotlin.Lazy settings;

    public SoundButtonController(Fragment fragment, KMutableProperty0 settingsStore) {
        this.fragment = fragment;
        this.settingsStore = settingsStore;
        this.settings = kotlin.LazyKt.lazy(new SettingsStateProvider(this));
    }

    public final void bindSoundButton(Fragment thisRef, KProperty<?> kPropertyRef, ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(kPropertyRef, "property");
        // The button is stored first, and the later steps read the field rather than the
        // parameter, so a null button skips all of them.
        this.button = imageButton;
        kotlin.Lazy lazy2 = this.settings;
        if (imageButton != null) {
            // When isMuted is true, the icon shows sound off and the description offers disabling
            // sound.
            imageButton.setImageResource(((PlaybackController) lazy2.getValue()).isMuted() ? R.drawable.ic_player_sound_off : R.drawable.ic_player_sound_on);
        }
        View view = this.button;
        if (view != null) {
            view.setContentDescription(this.fragment.getString(((PlaybackController) lazy2.getValue()).isMuted() ? R.string.generic_disable_sound_content_description : R.string.generic_enable_sound_content_description));
        }
        View view2 = this.button;
        if (view2 != null) {
            // The listener captures the lazy, so each toggle acts on the same PlaybackController
            // instance the button was bound with.
            view2.setOnClickListener(v -> { ((PlaybackController) lazy2.getValue()).setMuted(!((PlaybackController) lazy2.getValue()).isMuted()); bindSoundButton(thisRef, kPropertyRef, this.button); });
        }
    }
}
