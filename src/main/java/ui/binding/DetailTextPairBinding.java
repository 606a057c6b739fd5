/*
 * Holds two text views where the second one is itself the root that getRoot returns; the
 * constructor takes firstText first and the root second, and both share a type, so argument order
 * decides which is the root.
 */
package ui.binding;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class DetailTextPairBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView rootView;

    public DetailTextPairBinding(@NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.firstText = materialTextView;
        this.rootView = materialTextView2;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }
}
