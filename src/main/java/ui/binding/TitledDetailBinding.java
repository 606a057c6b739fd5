/*
 * inflate creates a fixed layout, optionally adds it to the parent, then looks up two required
 * text views in order and wraps them with the ConstraintLayout root; the first missing view ends
 * the call with a NullPointerException naming its ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import com.jalmeno.mediaclient.R;
import androidx.viewbinding.ViewBindings;

public final class TitledDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public static TitledDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false applies its layout params without attaching;
        // z true then needs a non-null parent for addView.
        View inflate = layoutInflater.inflate(2131558660, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i names the lookup in progress, so the message reports firstText when that is absent and
        // secondText when only the second is.
        int i = R.id.firstText;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.firstText);
        if (materialTextView != null) {
            i = R.id.secondText;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.secondText);
            if (materialTextView2 != null) {
                // The root is cast to ConstraintLayout, so a layout with another root type fails
                // here.
                return new TitledDetailBinding((ConstraintLayout) inflate, materialTextView, materialTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public TitledDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
