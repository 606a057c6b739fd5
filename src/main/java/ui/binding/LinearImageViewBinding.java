/*
 * Keeps a LinearLayout and a plain ImageView through BindingHolder, taking the layout first in the
 * constructor; no root accessor is provided.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import base.BindingHolder;

public final class LinearImageViewBinding implements BindingHolder {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;

    public LinearImageViewBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView2) {
        this.rootLayout = linearLayout;
        this.imageView = imageView2;
    }
}
