/*
 * Attaches item decorations to a RecyclerView through two static overloads: one draws a drawable
 * divider after items, skipping listed adapter positions, the other spaces a grid's cells evenly.
 * Each call adds another decoration, so calling one twice on the same list doubles its offsets.
 */
package recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Item decorations for the app's lists and grids.
 */
public final class RecyclerSetup {
    private RecyclerSetup() {
    }

    /**
     * Draws the drawable as a divider after every item, below it (orientation 1, vertical) or to
     * its right (0, horizontal); items whose adapter position is in skipped get none.
     */
    public static void setup(RecyclerView recyclerView, int drawableRes, final int orientation, final List<Integer> skipped) {
        final Drawable divider = ContextCompat.getDrawable(recyclerView.getContext(), drawableRes);
        // A drawable that cannot be loaded leaves the list undecorated instead of failing later
        // while drawing.
        if (divider == null) {
            return;
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The int position is boxed to Integer, so List.contains matches it by value;
                // skipped items get no offset, and onDraw skips them too.
                if (skipped.contains(parent.getChildAdapterPosition(view))) {
                    outRect.setEmpty();
                } else if (orientation == RecyclerView.VERTICAL) {
                    outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                } else {
                    outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
                }
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (skipped.contains(parent.getChildAdapterPosition(child))) {
                        continue;
                    }
                    if (orientation == RecyclerView.VERTICAL) {
                        // The divider fills the strip that getItemOffsets reserved under the
                        // child, spanning the child's width.
                        int top = child.getBottom();
                        divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
                    } else {
                        int left = child.getRight();
                        divider.setBounds(left, child.getTop(), left + divider.getIntrinsicWidth(), child.getBottom());
                    }
                    divider.draw(canvas);
                }
            }
        });
    }

    /**
     * Spaces the items of a grid of spanCount columns evenly by the dimension: between columns, at
     * both edges, above the first row and below every row.
     */
    public static void setup(RecyclerView recyclerView, int dimenRes, final int spanCount) {
        final int space = recyclerView.getResources().getDimensionPixelSize(dimenRes);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // An item without an adapter position keeps outRect as passed in.
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int column = position % spanCount;
                // A column's right offset plus the next column's left offset add up to exactly
                // space even with integer division: for space 10 and 3 columns, column 0 gets 10
                // and 3, column 1 gets 7 and 6, column 2 gets 4 and 10, so each gap is 3+7 or 6+4
                // and both edges are 10.
                outRect.left = space - column * space / spanCount;
                outRect.right = (column + 1) * space / spanCount;
                outRect.top = position < spanCount ? space : 0;
                outRect.bottom = space;
            }
        });
    }
}
