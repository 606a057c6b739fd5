/*
 * Holds the fourteen views of one downloads-list episode row so that each can be set directly. The
 * fields are filled once in the constructor, and root is the outermost view returned by getRoot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;

/**
 * View binding of layout row_downloads_list_episode: one row of the downloads list (play button,
 * artwork, listened badge, progress, delete toggle, date, info icon, expand text, title, summary).
 */
public final class RowDownloadsListEpisodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final ImageView imageView;
    public final ShapeableImageView shapeableImageView;
    public final ProgressBar progressBar;
    /**
     * The row's toggle is the app's own ToggleDownloadView, reached through this reference.
     */
    public final ToggleDownloadView toggleView;
    /**
     * divider and progressText are plain TextViews, while dateText, saveText, title and
     * description are MaterialTextViews.
     */
    public final TextView divider;
    public final TextView progressText;
    public final MaterialTextView dateText;
    /**
     * downloadUrlText holds an AppCompatImageView, so it takes an image rather than text.
     */
    public final AppCompatImageView downloadUrlText;
    public final MaterialTextView saveText;
    public final MaterialTextView title;
    public final MaterialTextView description;
    /**
     * separator is typed only as View, so anything beyond the base View calls needs a cast.
     */
    public final View separator;

    /**
     * The parameters are stored in the same order they are declared, and no view is checked or
     * looked up here.
     */
    public RowDownloadsListEpisodeBinding(ConstraintLayout root, MaterialButton button, ImageView imageView, ShapeableImageView shapeableImageView, ProgressBar progressBar, ToggleDownloadView toggleView, TextView divider, TextView progressText, MaterialTextView dateText, AppCompatImageView downloadUrlText, MaterialTextView saveText, MaterialTextView title, MaterialTextView description, View separator) {
        this.root = root;
        this.button = button;
        this.imageView = imageView;
        this.shapeableImageView = shapeableImageView;
        this.progressBar = progressBar;
        this.toggleView = toggleView;
        this.divider = divider;
        this.progressText = progressText;
        this.dateText = dateText;
        this.downloadUrlText = downloadUrlText;
        this.saveText = saveText;
        this.title = title;
        this.description = description;
        this.separator = separator;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root, the outermost view of the row.
        return root;
    }
}
