package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import base.BindingHolder;

/**
 * Nests two child bindings alongside its own buttons, message text and divider.
 */
public final class ActionPanelBinding implements BindingHolder {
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
     * Argument order differs from field order: root, positive button, negative button, content
     * binding, inner binding, message text, divider. The two buttons share a type, so swapping
     * them compiles silently.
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
}
