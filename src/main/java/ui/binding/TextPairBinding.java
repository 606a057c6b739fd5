/*
 * Keeps two MaterialTextViews through BindingHolder as firstText and secondText, in constructor
 * order; like ContentTextPairBinding, it has no root view.
 */
package ui.binding;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import base.BindingHolder;

public final class TextPairBinding implements BindingHolder {
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;

    public TextPairBinding(@NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
    }
}
