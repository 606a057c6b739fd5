/*
 * Keeps two RecyclerView references for the live stream row, and only the first one serves as the
 * root.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of row_watch_live_stream_list: the root is the carousel's RecyclerView. */
public final class RowWatchLiveStreamListBinding implements ViewBinding {
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;

    public RowWatchLiveStreamListBinding(RecyclerView firstRecycler, RecyclerView secondRecycler) {
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    @Override
    public RecyclerView getRoot() {
        // Whoever attaches this row adds firstRecycler, while secondRecycler is only held
        // alongside it.
        return firstRecycler;
    }
}
