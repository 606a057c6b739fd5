/*
 * Wraps an inflated schedule-sheet row and exposes its two images and two texts as fields. bind
 * looks up all four children first and then checks them together. It builds the binding only if
 * none is missing, and the root must be a ConstraintLayout.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalmeno.mediaclient.R;

/**
 * The schedule information sheet's row with cover art: network icon, cover image, time range and
 * title.
 */
public final class InnerPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;

    /**
     * Public and unchecked; only bind enforces the non-null promise the annotations make.
     */
    public InnerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView coverImage, @NonNull MaterialTextView firstText,
            @NonNull MaterialTextView secondText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.coverImage = coverImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static InnerPanelBinding bind(@NonNull View view) {
        // All four lookups run before any check, unlike the chained bindings, so one missing view
        // does not stop the others from being searched.
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView);
        AppCompatImageView coverImage = ViewBindings.findChildViewById(view, R.id.coverImage);
        MaterialTextView firstText = ViewBindings.findChildViewById(view, R.id.firstText);
        MaterialTextView secondText = ViewBindings.findChildViewById(view, R.id.secondText);
        if (imageView == null || coverImage == null || firstText == null || secondText == null) {
            // The message names the root view's own resource, not the child that was missing. If
            // the root has no id, getResourceName throws Resources.NotFoundException instead of
            // this exception.
            throw new NullPointerException("Missing required view in: ".concat(view.getResources().getResourceName(view.getId())));
        }
        // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
        return new InnerPanelBinding((ConstraintLayout) view, imageView, coverImage, firstText, secondText);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
