/*
 * Holds a ConstraintLayout root and one title text view; getRoot is declared as View, so callers
 * must cast to reach ConstraintLayout methods.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TitleTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView titleText;

    public TitleTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.titleText = materialTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
