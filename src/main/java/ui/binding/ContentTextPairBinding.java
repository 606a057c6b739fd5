/*
 * Groups two text views as firstText and secondText, implementing BindingHolder rather than
 * ViewBinding, so no root view is kept or returned.
 */
package ui.binding;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import base.BindingHolder;

public final class ContentTextPairBinding implements BindingHolder {
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;

    public ContentTextPairBinding(@NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
    }
}
