/*
 * Finds a title text and a toggle text inside a ConstraintLayout and keeps them. Any lookup that
 * comes back empty aborts with a NullPointerException that names that id, and the root is
 * recovered as the title's parent.
 */
package app.ui.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import com.jalmeno.mediaclient.R;

public final class AboutTextBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView aboutTitle;

    @NonNull
    public final MaterialTextView aboutToggleAction;

    public AboutTextBinding(@NonNull MaterialTextView aboutTitle,
            @NonNull MaterialTextView aboutToggleAction) {
        this.aboutTitle = aboutTitle;
        this.aboutToggleAction = aboutToggleAction;
    }

    @NonNull
    public static AboutTextBinding bind(@NonNull View rootView) {
        // the root has to be a ConstraintLayout
        ConstraintLayout rootView_ = (ConstraintLayout) rootView;

        // Updated before each lookup so that, on a break, it still holds the id that failed.
        int id_;
        missingId: {
            // The title is checked first, so when both views are absent the message names the
            // title.
            id_ = R.id.tvPlayerAboutTitle;
            MaterialTextView aboutTitle = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id_));
            if (aboutTitle == null) {
                break missingId;
            }

            id_ = R.id.tvPlayerAboutToggleAction;
            MaterialTextView aboutToggleAction = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id_));
            if (aboutToggleAction == null) {
                break missingId;
            }

            return new AboutTextBinding(aboutTitle, aboutToggleAction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id_)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the parent of the title view, not a stored root, and it is null while the title
        // is detached.
        return (View) aboutTitle.getParent();
    }
}
