/*
 * Holds one live card's views: the ConstraintLayout root, a CardView container, two image views
 * and a title. All of them are set once in the constructor.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of row_watch_live_stream_list_item (one live carousel card). */
public final class RowWatchLiveStreamListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView llContainer;
    /**
     * The event type icon and the thumbnail are separate image views, so each is set on its own.
     */
    public final AppCompatImageView ivWatchLiveItemEventType;
    public final AppCompatImageView ivWatchLiveItemThumbnail;
    public final MaterialTextView tvWatchLiveItemTitle;

    public RowWatchLiveStreamListItemBinding(ConstraintLayout rootView, CardView llContainer,
            AppCompatImageView ivWatchLiveItemEventType, AppCompatImageView ivWatchLiveItemThumbnail,
            MaterialTextView tvWatchLiveItemTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.ivWatchLiveItemEventType = ivWatchLiveItemEventType;
        this.ivWatchLiveItemThumbnail = ivWatchLiveItemThumbnail;
        this.tvWatchLiveItemTitle = tvWatchLiveItemTitle;
    }

    /**
     * The narrowed return type gives callers the ConstraintLayout without a cast, and it is the
     * outermost view of the card.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
