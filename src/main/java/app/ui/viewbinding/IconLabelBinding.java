/*
 * Groups an icon and a text label with the ConstraintLayout that holds them. getRoot hands back
 * that layout as a plain View.
 */
package app.ui.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView label;

    /**
     * Stores the three given views as they are; nothing checks that icon and label sit inside
     * root.
     */
    public IconLabelBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView icon, @NonNull MaterialTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }


    /** The row's root view. */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
