/*
 * Exposes one MaterialTextView, text, through BindingHolder; the constructor takes the expandable
 * view first and the text view second.
 */
package ui.binding;

import androidx.annotation.NonNull;

import com.jalmeno.mediaclient.presentation.components.views.ExpandableTextView;
import com.google.android.material.textview.MaterialTextView;

import base.BindingHolder;

public final class ExpandableTitleBinding implements BindingHolder {
    @NonNull
    public final MaterialTextView text;

    public ExpandableTitleBinding(@NonNull ExpandableTextView expandableTextView, @NonNull MaterialTextView materialTextView) {
        this.text = materialTextView;
    }
}
