package ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * A search field with clear and filter image views, a no-results layout, a progress bar and a list,
 * under a ConstraintLayout root.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final LinearLayout lSearchMvpdNoResultsFound;
    @NonNull
    public final AppCompatImageView filterButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText searchField;

    /**
     * Order is root, field, clear, filter, no-results layout, progress bar, recycler. clearButton and
     * filterButton share a type, so swapping them goes unnoticed by the compiler.
     */
    public SearchBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText textInputEditText, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.searchField = textInputEditText;
        this.clearButton = appCompatImageView;
        this.filterButton = appCompatImageView2;
        this.lSearchMvpdNoResultsFound = linearLayout;
        this.progressBar = progressBar2;
        this.recycler = recyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
