package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of a search result row (layout row_search_mvpd_item): the row is a single text view,
 * which is also the root.
 */
public final class RowSearchMvpdItemBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView text;

    public RowSearchMvpdItemBinding(@NonNull MaterialTextView text) {
        this.text = text;
    }

    @NonNull
    @Override
    public MaterialTextView getRoot() {
        return this.text;
    }
}
