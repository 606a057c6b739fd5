/*
 * Keeps the live header row's ConstraintLayout root and its two text views as fields, set once in
 * the constructor.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the Watch feed's live header row (title and the upcoming-events text). */
public final class RowWatchHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;

    public RowWatchHeaderBinding(ConstraintLayout root, MaterialTextView firstText, MaterialTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The narrowed return type hands callers the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
