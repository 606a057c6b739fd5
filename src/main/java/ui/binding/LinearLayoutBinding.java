package ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import base.BindingHolder;

public final class LinearLayoutBinding implements BindingHolder {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds only the root LinearLayout; there are no child view references.
     */
    public LinearLayoutBinding(@NonNull LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }
}
