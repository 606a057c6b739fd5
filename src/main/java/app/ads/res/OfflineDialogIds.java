/*
 * Holds integer resource identifiers for the advertiser name, image and text views of the offline
 * dialog.
 */
package app.ads.res;

public final class OfflineDialogIds {
	public static final int offline_dialog_advertiser_name = 2131362589;
	public static final int offline_dialog_image = 2131362590;
	public static final int offline_dialog_text = 2131362591;
}
