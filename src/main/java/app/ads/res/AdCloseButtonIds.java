/*
 * Holds integer resource identifiers for the ad close-button images and the offline dialog
 * drawables, which the ad code references as plain constants.
 */
package app.ads.res;

public final class AdCloseButtonIds {

    public static final int admob_close_button_black_circle_white_cross = 2131230806;
    public static final int admob_close_button_white_circle_black_cross = 2131230807;
    public static final int admob_close_button_white_cross = 2131230808;
    public static final int offline_dialog_background = 2131231123;
    public static final int offline_dialog_default_icon_42dp = 2131231124;
}
