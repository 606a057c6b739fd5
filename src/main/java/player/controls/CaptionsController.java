/*
 * Wires the player's closed-captions button to a PlaybackController and a captions language, both
 * read lazily from the Kotlin property references given at construction. Binding forwards the
 * language to the controller. For languages in a fixed exclusion set it then hides the button;
 * otherwise it shows the button with an icon, a description and a CaptionsClickListener that match
 * isCaptionsEnabled. Each lazy resolves on first use, so each property reference is read once per
 * controller.
 */
package player.controls;

import kotlin.collections.SetsKt;

import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;

import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import app.player.PlaybackController;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.R;

public final class CaptionsController {
    public ImageButton button;
    public final Fragment fragment;
    public final KMutableProperty0 settingsStore;
    public final KProperty0 preferences;
    public final kotlin.Lazy settings;
    public final kotlin.Lazy captionsLanguage;

    public CaptionsController(Fragment fragment, KMutableProperty0 settingsStore, KProperty0 preferences) {
        this.fragment = fragment;
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.settings = kotlin.LazyKt.lazy(new CaptionsStateProvider(this));
        this.captionsLanguage = kotlin.LazyKt.lazy(new CaptionsLanguageProvider(this));
    }

    /**
     * With a null button, only the stored reference is cleared and the PlaybackController is not
     * touched.
     */
    public final void bindCaptionsButton(Fragment thisRef, KProperty<?> kPropertyRef, ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(kPropertyRef, "property");
        this.button = imageButton;
        if (imageButton != null) {
            // The language is forwarded before the exclusion check, so excluded languages still
            // reach setSourceUrl.
            kotlin.Lazy lazy2 = this.settings;
            ((PlaybackController) lazy2.getValue()).setSourceUrl((String) this.captionsLanguage.getValue());
            String language = (String) this.captionsLanguage.getValue();
            // A null language never matches the set, so the button is shown. A language of "12"
            // makes contains return true, and the button is hidden.
            if (language != null ? ExcludedCaptionLanguages.values.contains(language) : false) {
                imageButton.setVisibility(8);
                imageButton.setEnabled(false);
                imageButton.setOnClickListener(null);
                return;
            }
            imageButton.setVisibility(0);
            imageButton.setEnabled(true);
            imageButton.setImageResource(((PlaybackController) lazy2.getValue()).isCaptionsEnabled() ? R.drawable.ic_player_captions_on : R.drawable.ic_player_captions_off);
            int i = ((PlaybackController) lazy2.getValue()).isCaptionsEnabled() ? R.string.generic_disable_closed_captions_content_description : R.string.generic_enable_closed_captions_content_description;
            imageButton.setContentDescription(this.fragment.getString(i));
            imageButton.setOnClickListener(new CaptionsClickListener(this, imageButton));
        }
    }

    public static final class ExcludedCaptionLanguages {
        /** Values for which the captions button is hidden. */
        public static final Set<String> values = SetsKt.setOf(new String[]{"10", "11", "12", "13", "14"});
    }
}
