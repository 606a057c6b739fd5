/*
 * Immutable record of one video: id, category, text fields, optional image bytes, a date,
 * duration, link and an optional live window. getStatus() derives a VideoStatus from that window
 * and the current clock. The constructor rejects a null id, sectionKey, title, description, date
 * or videoLink; the other fields may be null. equals, hashCode and toString cover all thirteen
 * fields, handling the image array by content through Arrays.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public final class VideoEntity {
	
	public final String id;
	
	public final ChannelCategory sectionKey;
	
	public final String networkId;
	
	public final String title;
	
	public final String description;
	
	/**
	 * The array reference is stored as passed, so later writes by the caller change this entity's
	 * equality and hash.
	 */
	public final byte[] image;
	
	public final Date date;
	
	public final float duration;
	
	public final String videoLink;
	
	public final Date liveBeginTime;
	
	public final Date liveEndTime;
	
	public final String videoFile;
	
	public final String notice;
	
	public VideoEntity(String id, ChannelCategory sectionKey, String networkId, String title, String description, byte[] image, Date date, float duration, String videoLink, Date liveBeginTime, Date liveEndTime, String videoFile, String notice) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(sectionKey, "sectionKey");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(videoLink, "videoLink");
		this.id = id;
		this.sectionKey = sectionKey;
		this.networkId = networkId;
		this.title = title;
		this.description = description;
		this.image = image;
		this.date = date;
		this.duration = duration;
		this.videoLink = videoLink;
		this.liveBeginTime = liveBeginTime;
		this.liveEndTime = liveEndTime;
		this.videoFile = videoFile;
		this.notice = notice;
	}
	
	public final VideoStatus getStatus() {
		// Only LIVE entries get a live status; every other category returns NONE.
		if (sectionKey != ChannelCategory.LIVE) {
			return VideoStatus.NONE;
		}
		Date time = Calendar.getInstance().getTime();
		Calendar instance = Calendar.getInstance();
		// Field 12 is Calendar.MINUTE, so soonLimit is five minutes after now.
		instance.add(12, 5);
		Date soonLimit = instance.getTime();
		Date begin = liveBeginTime;
		// A missing begin or end time gives NONE, even for LIVE entries.
		if (begin != null) {
			Date end = liveEndTime;
			if (end != null) {
				// Strict comparisons: with now at 10:00, a begin of 10:03 gives SOON, while a
				// begin of exactly 10:05 or of 10:10 is not before the limit and falls through to
				// UPCOMING.
				if (time.before(begin) && soonLimit.after(begin)) {
					return VideoStatus.SOON;
				}
				// A clock exactly equal to begin or end matches neither this check nor the next,
				// so that instant yields UPCOMING.
				if (time.after(begin) && time.before(end)) {
					return VideoStatus.LIVE;
				}
				// Once the end time has passed, the entry reports NONE, the same as a non-live
				// one.
				if (time.after(begin) && time.after(end)) {
					return VideoStatus.NONE;
				}
				return VideoStatus.UPCOMING;
			}
		}
		return VideoStatus.NONE;
	}
	
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VideoEntity)) {
			return false;
		}
		VideoEntity videoEntity = (VideoEntity) obj;
		if (!Intrinsics.areEqual(id, videoEntity.id)) {
			return false;
		}
		if (sectionKey != videoEntity.sectionKey) {
			return false;
		}
		if (!Intrinsics.areEqual(networkId, videoEntity.networkId)) {
			return false;
		}
		if (!Intrinsics.areEqual(title, videoEntity.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(description, videoEntity.description)) {
			return false;
		}
		// Compares contents, and two null arrays count as equal.
		if (!Arrays.equals(image, videoEntity.image)) {
			return false;
		}
		if (!Intrinsics.areEqual(date, videoEntity.date)) {
			return false;
		}
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
		// Float.hashCode in hashCode().
		if (Float.compare(duration, videoEntity.duration) != 0) {
			return false;
		}
		if (!Intrinsics.areEqual(videoLink, videoEntity.videoLink)) {
			return false;
		}
		if (!Intrinsics.areEqual(liveBeginTime, videoEntity.liveBeginTime)) {
			return false;
		}
		if (!Intrinsics.areEqual(liveEndTime, videoEntity.liveEndTime)) {
			return false;
		}
		if (!Intrinsics.areEqual(videoFile, videoEntity.videoFile)) {
			return false;
		}
		if (!Intrinsics.areEqual(notice, videoEntity.notice)) {
			return false;
		}
		return true;
	}
	
	public final int hashCode() {
		int idHash = id.hashCode();
		int sectionHash = sectionKey.hashCode();
		// 31-multiplier fold over the fields in declaration order, where each nullable field adds
		// 0 when null; the local names only stage the running total.
		int result = ((idHash * 31) + sectionHash) * 31;
		String network = networkId;
		int imageHash = 0;
		int networkResult = (result + (network == null ? 0 : network.hashCode())) * 31;
		byte[] imageBytes = image;
		if (imageBytes != null) {
			imageHash = Arrays.hashCode(imageBytes);
		}
		int textResult = (((networkResult + title.hashCode()) * 31) + description.hashCode()) * 31;
		int imageResult = (textResult + imageHash) * 31;
		int dateResult = (imageResult + date.hashCode()) * 31;
		int linkResult = ((Float.hashCode(duration) + dateResult) * 31 + videoLink.hashCode()) * 31;
		int beginResult = (linkResult + (liveBeginTime == null ? 0 : liveBeginTime.hashCode())) * 31;
		int endResult = (beginResult + (liveEndTime == null ? 0 : liveEndTime.hashCode())) * 31;
		int fileResult = (endResult + (videoFile == null ? 0 : videoFile.hashCode())) * 31;
		return fileResult + (notice == null ? 0 : notice.hashCode());
	}
	
	public final String toString() {
		// Prints every image byte, or "null" when there is no image, so the string grows with the
		// image size.
		String imageText = Arrays.toString(image);
		StringBuilder sb = new StringBuilder("VideoEntity(id=");
		sb.append(id);
		sb.append(", sectionKey=");
		sb.append(sectionKey);
		sb.append(", networkId=");
		sb.append(networkId).append(", title=").append(title).append(", description=");
		sb.append(description).append(", image=").append(imageText).append(", date=");
		sb.append(date);
		sb.append(", duration=");
		sb.append(duration);
		sb.append(", videoLink=");
		sb.append(videoLink);
		sb.append(", liveBeginTime=");
		sb.append(liveBeginTime);
		sb.append(", liveEndTime=");
		sb.append(liveEndTime);
		sb.append(", videoFile=");
		sb.append(videoFile);
		sb.append(", notice=");
		return sb.append(notice).append(")").toString();
	}
}
