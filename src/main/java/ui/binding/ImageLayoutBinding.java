/*
 * inflate builds the binding: it inflates a fixed layout, attaches it when z is true, requires one
 * child view and returns a binding that holds only the ConstraintLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.jalmeno.mediaclient.R;
import androidx.viewbinding.ViewBindings;

public final class ImageLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static ImageLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false so its layout params are applied;
        // attaching, if wanted, is done by the addView call that follows.
        View inflate = layoutInflater.inflate(2131558662, viewGroup, false);
        // With z true viewGroup is dereferenced, so a null parent works only with z false.
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.imageView;
        // The image view is only required to exist; it is not kept in the binding.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
        if (appCompatImageView != null) {
            return new ImageLayoutBinding((ConstraintLayout) inflate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ImageLayoutBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
