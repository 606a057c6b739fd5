/*
 * Immutable holder for a list of items grouped under a ChannelCategory key and a SectionAd type,
 * plus optional title, series and season strings. The three-argument constructor delegates to the
 * full one with all three strings null. The full constructor rejects a null key, type or items
 * through Intrinsics before assigning. equals, hashCode and toString cover all six fields,
 * comparing key and type by reference and the rest with null-safe equality.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaSection<T> {
	
	public final ChannelCategory key;
	
	public final SectionAd type;
	
	public final List<T> items;
	
	public final String dynamicTitle;
	
	public final String seriesId;
	
	public final String seasonId;
	
	public MediaSection(ChannelCategory key, SectionAd type, List items) {
		this(key, type, items, null, null, null);
	}
	
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MediaSection)) {
			return false;
		}
		MediaSection mediaSection = (MediaSection) obj;
		// Reference comparison, so key and type instances must be shared constants for equal
		// sections to match.
		if (key != mediaSection.key) {
			return false;
		}
		if (type != mediaSection.type) {
			return false;
		}
		if (!Intrinsics.areEqual(items, mediaSection.items)) {
			return false;
		}
		if (!Intrinsics.areEqual(dynamicTitle, mediaSection.dynamicTitle)) {
			return false;
		}
		if (!Intrinsics.areEqual(seriesId, mediaSection.seriesId)) {
			return false;
		}
		if (!Intrinsics.areEqual(seasonId, mediaSection.seasonId)) {
			return false;
		}
		return true;
	}
	
	public final int hashCode() {
		int keyHash = key.hashCode();
		int itemsHash = items.hashCode();
		// 31-multiplier fold in the order key, type, items, title, series, season, with each null
		// string adding 0; it uses the same six fields as equals, so the two stay consistent.
		int result = ((type.hashCode() + (keyHash * 31)) * 31) + itemsHash;
		int seasonHash = 0;
		int titleResult = (result * 31) + (dynamicTitle == null ? 0 : dynamicTitle.hashCode());
		String series = seriesId;
		int seriesHash = series == null ? 0 : series.hashCode();
		int seriesResult = ((titleResult * 31) + seriesHash) * 31;
		String season = seasonId;
		if (season != null) {
			seasonHash = season.hashCode();
		}
		return seriesResult + seasonHash;
	}
	
	public final String toString() {
		return "MediaSection(key=" + key + ", type=" + type + ", items=" + items + ", dynamicTitle=" + dynamicTitle + ", seriesId=" + seriesId + ", seasonId=" + seasonId + ")";
	}
	
	public MediaSection(ChannelCategory channelCategory, SectionAd sectionAd, List<? extends T> items, String dynamicTitle, String seriesId, String seasonId) {
		Intrinsics.checkNotNullParameter(channelCategory, "key");
		Intrinsics.checkNotNullParameter(sectionAd, "type");
		Intrinsics.checkNotNullParameter(items, "items");
		key = channelCategory;
		type = sectionAd;
		// Unchecked cast from List<? extends T> to List<T>; the caller's list reference is kept,
		// so later changes to that list show in this section.
		this.items = (List<T>) items;
		this.dynamicTitle = dynamicTitle;
		this.seriesId = seriesId;
		this.seasonId = seasonId;
	}
}
