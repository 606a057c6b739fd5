/*
 * Sets up the player's fullscreen toggle button from the fragment's current fullscreen state and
 * attaches an OrientationController to the fragment. Binding records the state, picks the icon and
 * description, installs an MvpdClickListener that receives this controller, and then attaches the
 * lazily built orientation controller.
 */
package player.controls;

import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import app.torrevan.MvpdClickListener;
import app.player.OrientationController;

import app.ui.common.Messages;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import mivedor.DownloadsFactory;

import com.jalmeno.mediaclient.R;

public final class FullscreenController {
    public boolean isFullscreen;
    public ImageButton button;
    public final Fragment fragment;
    public final kotlin.Lazy orientationController;

    public FullscreenController(Fragment fragment) {
        this.fragment = fragment;
        this.orientationController = kotlin.LazyKt.lazy(new DownloadsFactory(this, 1));
    }

    public final void bindFullscreenButton(Fragment thisRef, KProperty<?> kPropertyRef, ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(kPropertyRef, "property");
        // The state is read fresh on every bind, so isFullscreen reflects the fragment at bind
        // time and not any earlier value.
        boolean fullscreen = Messages.isFullscreen(this.fragment);
        this.isFullscreen = fullscreen;
        this.button = imageButton;
        if (imageButton != null) {
            // While fullscreen, the button shows the "off" icon, which is paired below with the
            // "disable" description.
            imageButton.setImageResource(fullscreen ? R.drawable.ic_player_fullscreen_off : R.drawable.ic_player_fullscreen_on);
        }
        View view = this.button;
        if (view != null) {
            view.setContentDescription(this.fragment.getString(this.isFullscreen ? R.string.generic_disable_full_screen_content_description : R.string.generic_enable_full_screen_content_description));
        }
        // Each bind installs a new listener, and the orientation attach that follows runs even
        // when the button is null.
        View view2 = this.button;
        if (view2 != null) {
            view2.setOnClickListener(new MvpdClickListener(this, 1));
        }
        ((OrientationController) this.orientationController.getValue()).attach(this.fragment);
    }
}
