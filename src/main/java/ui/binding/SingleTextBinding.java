/*
 * Wraps one MaterialTextView through BindingHolder as text, with no root view kept.
 */
package ui.binding;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import base.BindingHolder;

public final class SingleTextBinding implements BindingHolder {
    @NonNull
    public final MaterialTextView text;

    public SingleTextBinding(@NonNull MaterialTextView materialTextView) {
        this.text = materialTextView;
    }
}
