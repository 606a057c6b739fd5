/*
 * Holds an icon and a label together with their ConstraintLayout row. getRoot returns that layout
 * typed as ConstraintLayout, so callers can use its layout methods directly.
 */
package app.ui.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class IconLabelRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView label;

    /**
     * Fields are assigned straight from the arguments; no view lookup or null check runs here.
     */
    public IconLabelRowBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView icon, @NonNull MaterialTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

}
