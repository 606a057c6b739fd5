/*
 * Holds int attribute ids as compile-time constants; every one except recyclerViewStyle is
 * gathered into StyleableIds.RecyclerView.
 */
package app.res.ids;

public final class AttrIds {
    public static final int recyclerViewStyle = 2130969435;
    public static final int fastScrollEnabled = 2130969009;
    public static final int fastScrollHorizontalThumbDrawable = 2130969010;
    public static final int fastScrollHorizontalTrackDrawable = 2130969011;
    public static final int fastScrollVerticalThumbDrawable = 2130969012;
    public static final int fastScrollVerticalTrackDrawable = 2130969013;
    public static final int layoutManager = 2130969154;
    public static final int reverseLayout = 2130969443;
    public static final int spanCount = 2130969512;
    public static final int stackFromEnd = 2130969527;
}
