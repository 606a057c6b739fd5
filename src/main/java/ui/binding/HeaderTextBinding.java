/*
 * Holds a ConstraintLayout root with two MaterialTextViews, firstText and secondText; getRoot
 * returns the layout.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;

    /**
     * Both text parameters share a type, so passing them in the wrong order compiles and puts each
     * string in the other view.
     */
    public HeaderTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
