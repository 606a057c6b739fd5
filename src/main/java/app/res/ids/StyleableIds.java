/*
 * Pairs an attribute id array with index constants, each of which gives the position of its
 * matching entry in that array.
 */
package app.res.ids;

public final class StyleableIds {
    /**
     * Order matters because the index constants below point into this array:
     * RecyclerView_spanCount is 10 and position 10 holds AttrIds.spanCount, so inserting an entry
     * earlier shifts every later index.
     */
    public static final int[] RecyclerView = new int[]{
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            AttrIds.fastScrollEnabled,
            AttrIds.fastScrollHorizontalThumbDrawable,
            AttrIds.fastScrollHorizontalTrackDrawable,
            AttrIds.fastScrollVerticalThumbDrawable,
            AttrIds.fastScrollVerticalTrackDrawable,
            AttrIds.layoutManager,
            AttrIds.reverseLayout,
            AttrIds.spanCount,
            AttrIds.stackFromEnd
    };

    /**
     * Positions 0 to 2 hold the platform android.R.attr ids, in the order listed in the array.
     */
    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    /**
     * Positions 3 to 11 hold the AttrIds entries in array order.
     */
    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

}
