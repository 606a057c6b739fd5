/*
 * Holds int dimension resource ids for the fast-scroll and item-touch-helper names as static final
 * compile-time constants.
 */
package app.res.ids;

public final class DimenIds {
    public static final int fastscroll_default_thickness = 2131165388;
    public static final int fastscroll_margin = 2131165389;
    public static final int fastscroll_minimum_range = 2131165390;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165398;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165399;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165400;
}
