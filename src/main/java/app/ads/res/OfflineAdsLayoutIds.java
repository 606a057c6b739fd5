/*
 * Holds the integer resource identifier of the offline ads dialog layout.
 */
package app.ads.res;

public final class OfflineAdsLayoutIds {
	public static final int offline_ads_dialog = 2131558586;
}
