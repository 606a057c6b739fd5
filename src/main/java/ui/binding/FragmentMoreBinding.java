/*
 * Binds the More screen by looking up its seven child views in a loop rather than a nested chain.
 * It then casts each view into its typed field. The constructor is private, so bind is the only
 * way to get an instance, and every field is checked for null before construction.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalmeno.mediaclient.R;

/**
 * View binding of fragment_more: the signed-in and signed-out texts, the provider logo, the
 * sign-in/sign-out button, the loading bar and the link and share buttons.
 */
public final class FragmentMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View signedInContent;
    @NonNull
    public final View signedOutContent;
    @NonNull
    public final AppCompatImageView identityLogo;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton linkButton;
    @NonNull
    public final MaterialButton shareButton;

    /**
     * Kept private so no instance can exist without the null checks in bind.
     */
    private FragmentMoreBinding(LinearLayout rootView, View signedInContent, View signedOutContent,
            AppCompatImageView identityLogo, MaterialButton actionButton, ProgressBar progressBar,
            MaterialButton linkButton, MaterialButton shareButton) {
        this.rootView = rootView;
        this.signedInContent = signedInContent;
        this.signedOutContent = signedOutContent;
        this.identityLogo = identityLogo;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.linkButton = linkButton;
        this.shareButton = shareButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        // The position of each id here fixes its slot in views. The casts below rely on that
        // order: index 2 the logo, 3 the action button, 4 the progress bar, 5 the link button and
        // 6 the share button.
        int[] ids = {R.id.more_signed_in_content, R.id.more_signed_out_content, R.id.more_identity_logo,
                R.id.more_action_button, R.id.more_progress, R.id.more_link_button, R.id.more_share_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each lookup is checked at once, so the loop stops at the first missing view and
            // never reads later ids.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message names the exact missing id, because ids[i] is the id that returned
                // null.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // Indices 0 and 1 stay plain Views, so the two content areas can be any view type. The
        // other casts throw ClassCastException if the layout puts a different widget under one of
        // those ids.
        return new FragmentMoreBinding((LinearLayout) view, views[0], views[1], (AppCompatImageView) views[2],
                (MaterialButton) views[3], (ProgressBar) views[4], (MaterialButton) views[5], (MaterialButton) views[6]);
    }
}
