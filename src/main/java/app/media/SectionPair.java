/*
 * Pairs a ChannelCategory key with a SectionAd type, without null checks.
 */
package app.media;

public final class SectionPair {
	
	public final ChannelCategory key;
	
	public final SectionAd type;
	
	public SectionPair(ChannelCategory category, SectionAd section) {
		key = category;
		type = section;
	}
}
