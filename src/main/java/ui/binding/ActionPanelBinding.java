/*
 * Holds an action panel's views under a ConstraintLayout: two buttons, a message text, a divider
 * and nested bindings for the content and inner panels. bind resolves views in two stages, first
 * six children of the given root, then an image and two texts inside the content panel. It builds
 * the nested ImageTextsDetailBinding itself and hands the inner panel to InnerPanelBinding.bind. A
 * missing view at either stage throws NullPointerException before any binding is constructed.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import com.jalmeno.mediaclient.R;

public final class ActionPanelBinding implements ViewBinding {
    @NonNull
    public final ImageTextsDetailBinding contentBinding;
    @NonNull
    public final View divider;
    @NonNull
    public final InnerPanelBinding innerBinding;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final MaterialButton negativeButton;
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments come in a different order from the field declarations: root, positive button,
     * negative button, content, inner, message, divider. The two buttons share a type, so swapping
     * them compiles without complaint.
     */
    public ActionPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull ImageTextsDetailBinding imageTextsDetailBinding, @NonNull InnerPanelBinding innerPanelBinding, @NonNull MaterialTextView materialTextView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.contentBinding = imageTextsDetailBinding;
        this.innerBinding = innerPanelBinding;
        this.messageText = materialTextView;
        this.divider = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the sheet's views in its inflated root (layout action_panel).
     */
    @NonNull
    public static ActionPanelBinding bind(@NonNull View view) {
        MaterialButton positiveButton = ViewBindings.findChildViewById(view, R.id.positiveButton);
        MaterialButton negativeButton = ViewBindings.findChildViewById(view, R.id.negativeButton);
        View content = ViewBindings.findChildViewById(view, R.id.contentPanel);
        View inner = ViewBindings.findChildViewById(view, R.id.innerPanel);
        MaterialTextView messageText = ViewBindings.findChildViewById(view, R.id.messageText);
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        // All six direct lookups are checked together, so the message names only the root's own
        // resource ID and not which child was absent.
        if (positiveButton == null || negativeButton == null || content == null || inner == null || messageText == null || divider == null) {
            throw new NullPointerException("Missing required view in: ".concat(view.getResources().getResourceName(view.getId())));
        }
        // These lookups search only under the content panel, and their failure message names
        // contentPanel rather than the root.
        AppCompatImageView imageView = ViewBindings.findChildViewById(content, R.id.imageView);
        MaterialTextView firstText = ViewBindings.findChildViewById(content, R.id.firstText);
        MaterialTextView secondText = ViewBindings.findChildViewById(content, R.id.secondText);
        if (imageView == null || firstText == null || secondText == null) {
            throw new NullPointerException("Missing required view in: ".concat(view.getResources().getResourceName(R.id.contentPanel)));
        }
        // Both the root and the content panel are cast to ConstraintLayout, so a layout that uses
        // another container type fails here with a ClassCastException.
        return new ActionPanelBinding((ConstraintLayout) view, positiveButton, negativeButton,
                new ImageTextsDetailBinding((ConstraintLayout) content, imageView, firstText, secondText),
                InnerPanelBinding.bind(inner), messageText, divider);
    }
}
