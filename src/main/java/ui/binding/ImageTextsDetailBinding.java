/*
 * Wraps a ConstraintLayout with an image and two texts; ActionPanelBinding.bind builds one from
 * its content panel after finding all three children, so this constructor does no lookups itself.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextsDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;

    /**
     * firstText and secondText have the same type, so the compiler cannot catch them passed in
     * swapped order; bind passes them in this order.
     */
    public ImageTextsDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.imageView = appCompatImageView;
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
