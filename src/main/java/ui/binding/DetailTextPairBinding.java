package ui.binding;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import base.BindingHolder;

public final class DetailTextPairBinding implements BindingHolder {
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;

    /**
     * Two text views of the same type; argument order alone maps them to firstText and secondText.
     */
    public DetailTextPairBinding(@NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
    }
}
