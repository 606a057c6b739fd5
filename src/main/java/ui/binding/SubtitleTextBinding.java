/*
 * Keeps a ConstraintLayout and two text views through BindingHolder; although it stores a
 * rootView, it offers no getRoot, so callers read the field directly.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import base.BindingHolder;

public final class SubtitleTextBinding implements BindingHolder {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;

    /**
     * firstText is taken before secondText, and both share a type.
     */
    public SubtitleTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
    }
}
