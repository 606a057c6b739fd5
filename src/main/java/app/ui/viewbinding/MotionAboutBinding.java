/*
 * Binds a MotionLayout screen that nests two further bindings, an about text block and a card,
 * beside an icon, a title text and two plain views. The MotionLayout is the root and is returned
 * with its own type.
 */
package app.ui.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class MotionAboutBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Nested binding that holds the about title and toggle texts; its own container is reached
     * through about.getRoot().
     */
    @NonNull
    public final AboutTextBinding about;

    @NonNull
    public final PlayerLiveContentBinding card;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final View footer;

    public MotionAboutBinding(@NonNull AppCompatImageView icon,
            @NonNull AboutTextBinding about, @NonNull PlayerLiveContentBinding card,
            @NonNull MotionLayout motionLayout, @NonNull MaterialTextView titleText,
            @NonNull View divider, @NonNull View footer) {
        this.icon = icon;
        this.about = about;
        this.card = card;
        this.motionLayout = motionLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.footer = footer;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return motionLayout;
    }
}
