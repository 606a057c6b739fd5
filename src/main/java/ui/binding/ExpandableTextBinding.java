/*
 * Keeps a LinearLayout and an ExpandableTextView through BindingHolder; with no getRoot,
 * rootLayout is the field callers use when they need the container.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jalmeno.mediaclient.presentation.components.views.ExpandableTextView;

import base.BindingHolder;

public final class ExpandableTextBinding implements BindingHolder {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ExpandableTextView expandableText;

    public ExpandableTextBinding(@NonNull LinearLayout linearLayout, @NonNull ExpandableTextView expandableTextView) {
        this.rootLayout = linearLayout;
        this.expandableText = expandableTextView;
    }
}
