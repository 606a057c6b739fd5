/*
 * Holds fixed int identifiers, one per named dimension constant. Most are literal compile-time
 * constants that get inlined where used. The two large-icon maximums are blank finals set in the
 * static block, so callers read them from this class at run time.
 */
package app.res;

public final class DimenIds {
    /**
     * A literal initialiser makes this a constant variable, so code compiled against it keeps the
     * number even if this class changes.
     */
    public static final int compat_button_inset_horizontal_material = 2131165290;
    public static final int compat_button_inset_vertical_material = 2131165291;
    public static final int compat_button_padding_horizontal_material = 2131165292;
    public static final int compat_button_padding_vertical_material = 2131165293;
    public static final int compat_control_corner_material = 2131165294;
    /**
     * Blank final with no initialiser here; it holds zero until the static block runs.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    public static final int notification_action_icon_size = 2131165631;
    public static final int notification_action_text_size = 2131165632;
    public static final int notification_big_circle_margin = 2131165633;
    public static final int notification_content_margin_start = 2131165634;
    public static final int notification_large_icon_height = 2131165635;
    public static final int notification_large_icon_width = 2131165636;
    public static final int notification_main_column_padding_top = 2131165637;
    public static final int notification_media_narrow_margin = 2131165638;
    public static final int notification_right_icon_size = 2131165639;
    public static final int notification_right_side_padding_top = 2131165640;
    public static final int notification_small_icon_background_padding = 2131165641;
    public static final int notification_small_icon_size_as_large = 2131165642;
    public static final int notification_subtext_size = 2131165643;
    public static final int notification_top_pad = 2131165644;
    public static final int notification_top_pad_large_text = 2131165645;

    static {
        compat_notification_large_icon_max_height = 2131165295;
        compat_notification_large_icon_max_width = 2131165296;
    }
}
