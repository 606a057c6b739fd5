/*
 * Binds a ConstraintLayout that holds a title text and a toggle text. bind looks up both children
 * by id and fails with the missing id's resource name, and getRoot walks back up from the title to
 * its parent.
 */
package app.ui.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import com.jalmeno.mediaclient.R;

public final class AboutSectionBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView aboutTitle;

    @NonNull
    public final MaterialTextView aboutToggleAction;

    public AboutSectionBinding(@NonNull MaterialTextView aboutTitle,
            @NonNull MaterialTextView aboutToggleAction) {
        this.aboutTitle = aboutTitle;
        this.aboutToggleAction = aboutToggleAction;
    }

    @NonNull
    public static AboutSectionBinding bind(@NonNull View rootView) {
        // the root has to be a ConstraintLayout
        ConstraintLayout rootView_ = (ConstraintLayout) rootView;

        // Holds the id being looked up, so the throw after the block can name whichever view was
        // missing.
        int id_;
        missingId: {
            id_ = R.id.tvPlayerAboutTitle;
            MaterialTextView aboutTitle = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id_));
            // A missing title skips the toggle lookup, so the error names the title even when both
            // views are absent.
            if (aboutTitle == null) {
                break missingId;
            }

            id_ = R.id.tvPlayerAboutToggleAction;
            MaterialTextView aboutToggleAction = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id_));
            if (aboutToggleAction == null) {
                break missingId;
            }

            return new AboutSectionBinding(aboutTitle, aboutToggleAction);
        }
        // Reached only by a break. Example: the title is found but the toggle is absent, so id_
        // still holds the toggle id and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id_)));
    }


    /** The view holding these children (the binding is built from them, not from a root). */
    @Override
    @NonNull
    public View getRoot() {
        // Returns null if the title is not yet attached to a parent.
        return (View) aboutTitle.getParent();
    }
}
