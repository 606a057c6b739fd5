package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import base.BindingHolder;

public final class TitleTextBinding implements BindingHolder {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView titleText;

    public TitleTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.titleText = materialTextView;
    }
}
