/*
 * Reserves room above each first-row item and paints a header view there. getItemOffsets offsets
 * positions below the span count by the header's measured height, and onDraw draws the header just
 * above the child at adapter position 0. Both call measure first, so the height they use is
 * current.
 */
package j2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header view above the first row of a list or grid, and makes room for it there.
 */
public final class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    public final View header;

    public HeaderItemDecoration(RecyclerView recyclerView, View header) {
        this.header = header;
    }

    /**
     * Any manager that is not a GridLayoutManager counts as one column, so only position 0 is
     * offset; in a 3-span grid positions 0, 1 and 2 are.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private void measure(RecyclerView parent) {
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(width, height);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < spanCount(parent)) {
            measure(parent);
            outRect.top = header.getMeasuredHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == 0) {
                measure(parent);
                canvas.save();
                // Moving the canvas to the child's top minus the header height puts the header's
                // bottom edge on the first item's top, filling the reserved offset.
                canvas.translate(0, child.getTop() - header.getMeasuredHeight());
                header.draw(canvas);
                canvas.restore();
                return;
            }
        }
    }
}
