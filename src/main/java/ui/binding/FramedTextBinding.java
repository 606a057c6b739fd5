/*
 * Keeps a LinearLayout, a FrameLayout and a TextView through BindingHolder; the constructor order
 * is linear layout, frame, text, which differs from the field order.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import base.BindingHolder;

public final class FramedTextBinding implements BindingHolder {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    public FramedTextBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout2, @NonNull TextView textView2) {
        this.rootLayout = linearLayout;
        this.frameLayout = frameLayout2;
        this.textView = textView2;
    }
}
