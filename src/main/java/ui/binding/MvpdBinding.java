package ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the featured MVPD screen (layout fragment_login_mvpd): collapsing app bar with back
 * button, logo image and toolbar, the search button, a progress bar and the provider grid. The
 * root CoordinatorLayout is the app bar's parent.
 */
public final class MvpdBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public MvpdBinding(@NonNull AppBarLayout appBarLayout, @NonNull MaterialButton button, @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView imageView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.appBarLayout = appBarLayout;
        this.button = button;
        this.backButton = backButton;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return (CoordinatorLayout) this.appBarLayout.getParent();
    }
}
