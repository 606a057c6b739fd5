/*
 * Immutable record of one video, with its section, status, timing and optional live window, passed
 * between Android components in a Parcel. VideoCreator and writeToParcel must visit the fifteen
 * fields in the same order. The section key and event type travel as name() strings and come back
 * through valueOf, and the boolean travels as an int. Unlike MediaVideoModel, the section key is
 * required here, so it is written without a presence flag. equals and hashCode cover every field,
 * comparing image by content and duration with Float.compare.
 */
package com.jalmeno.mediaclient.core.presentation.models;

import kotlin.jvm.internal.Intrinsics;

import app.media.ChannelCategory;
import app.media.VideoStatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Date;

public final class VideoModel implements Parcelable {
    public static final Creator<VideoModel> CREATOR = new VideoCreator();
    public final String id;
    public final String networkId;
    public final String channelUrl;
    public final ChannelCategory sectionKey;
    public final String title;
    public final String description;
    public final byte[] image;
    public final Date date;
    /**
     * A float here, so equality and hashing go through Float.compare and Float.hashCode rather
     * than ==.
     */
    public final float duration;
    public final String videoLink;
    /**
     * liveBeginTime and liveEndTime may be null, and the constructor checks them neither against
     * each other nor against eventType.
     */
    public final Date liveBeginTime;
    public final Date liveEndTime;
    public final VideoStatus eventType;
    public final boolean isSummaryCollapsed;
    public final String notice;

    public static final class VideoCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, so each read takes the next value
            // writeToParcel produced. The fourth and thirteenth reads turn a name back into a
            // constant with valueOf, which throws on null or on a name the type does not define.
            // That is why sectionKey and eventType must be written non-null.
            VideoModel videoModel = new VideoModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ChannelCategory.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createByteArray(),
                    (Date) parcel.readSerializable(),
                    parcel.readFloat(),
                    parcel.readString(),
                    (Date) parcel.readSerializable(),
                    (Date) parcel.readSerializable(),
                    VideoStatus.valueOf(parcel.readString()),
                    parcel.readInt() != 0,
                    parcel.readString()
            );
            return videoModel;
        }

        @Override
        public Object[] newArray(int size) {
            return new VideoModel[size];
        }
    }

    public VideoModel(
            String id,
            String networkId,
            String channelUrl,
            ChannelCategory sectionKey,
            String title,
            String description,
            byte[] image,
            Date date,
            float duration,
            String videoLink,
            Date liveBeginTime,
            Date liveEndTime,
            VideoStatus eventType,
            boolean isSummaryCollapsed,
            String notice) {
        // Required: id, sectionKey, title, description, date, videoLink and eventType. networkId,
        // channelUrl, image, liveBeginTime, liveEndTime and notice may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sectionKey, "sectionKey");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(videoLink, "videoLink");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.id = id;
        this.networkId = networkId;
        this.channelUrl = channelUrl;
        this.sectionKey = sectionKey;
        this.title = title;
        this.description = description;
        // Kept as given, without a copy. Because equals and hashCode read the array's contents,
        // changing it later changes both results.
        this.image = image;
        this.date = date;
        this.duration = duration;
        this.videoLink = videoLink;
        this.liveBeginTime = liveBeginTime;
        this.liveEndTime = liveEndTime;
        this.eventType = eventType;
        this.isSummaryCollapsed = isSummaryCollapsed;
        this.notice = notice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.networkId);
        dest.writeString(this.channelUrl);
        // name() needs a non-null sectionKey, which the constructor guarantees; the creator
        // reverses this step with valueOf.
        dest.writeString(this.sectionKey.name());
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeByteArray(this.image);
        dest.writeSerializable(this.date);
        dest.writeFloat(this.duration);
        dest.writeString(this.videoLink);
        dest.writeSerializable(this.liveBeginTime);
        dest.writeSerializable(this.liveEndTime);
        dest.writeString(this.eventType.name());
        // Written as 1 or 0, and the creator treats any nonzero int as true.
        dest.writeInt(this.isSummaryCollapsed ? 1 : 0);
        dest.writeString(this.notice);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoModel)) {
            return false;
        }
        VideoModel otherModel = (VideoModel)other;
        if (!Intrinsics.areEqual(this.id, otherModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkId, otherModel.networkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, otherModel.channelUrl)) {
            return false;
        }
        // sectionKey and eventType are compared with != because each constant has a single
        // instance.
        if (this.sectionKey != otherModel.sectionKey) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, otherModel.description)) {
            return false;
        }
        if (!Arrays.equals(this.image, otherModel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, otherModel.date)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equal models always hash alike.
        if (Float.compare(this.duration, otherModel.duration) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoLink, otherModel.videoLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveBeginTime, otherModel.liveBeginTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveEndTime, otherModel.liveEndTime)) {
            return false;
        }
        if (this.eventType != otherModel.eventType) {
            return false;
        }
        if (this.isSummaryCollapsed != otherModel.isSummaryCollapsed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, otherModel.notice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields with 31 in equals order. Nullable fields add 0 when null, and required ones
        // are hashed directly. Example: with an id hash of 5 and a null networkId, the running
        // value after two steps is 5*31+0 = 155.
        int result = this.id.hashCode();
        result = result * 31 + (this.networkId == null ? 0 : this.networkId.hashCode());
        result = result * 31 + (this.channelUrl == null ? 0 : this.channelUrl.hashCode());
        result = result * 31 + this.sectionKey.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + (this.image == null ? 0 : Arrays.hashCode(this.image));
        result = result * 31 + this.date.hashCode();
        result = result * 31 + Float.hashCode(this.duration);
        result = result * 31 + this.videoLink.hashCode();
        result = result * 31 + (this.liveBeginTime == null ? 0 : this.liveBeginTime.hashCode());
        result = result * 31 + (this.liveEndTime == null ? 0 : this.liveEndTime.hashCode());
        result = result * 31 + this.eventType.hashCode();
        result = result * 31 + Boolean.hashCode(this.isSummaryCollapsed);
        return result * 31 + (this.notice == null ? 0 : this.notice.hashCode());
    }

    /**
     * Prints the image bytes one by one through Arrays.toString, so a large image produces a long
     * string.
     */
    public final String toString() {
        return "VideoModel(id="
                + this.id
                + ", networkId="
                + this.networkId
                + ", channelUrl="
                + this.channelUrl
                + ", sectionKey="
                + this.sectionKey
                + ", title="
                + this.title
                + ", description="
                + this.description
                + ", image="
                + Arrays.toString(this.image)
                + ", date="
                + this.date
                + ", duration="
                + this.duration
                + ", videoLink="
                + this.videoLink
                + ", liveBeginTime="
                + this.liveBeginTime
                + ", liveEndTime="
                + this.liveEndTime
                + ", eventType="
                + this.eventType
                + ", isSummaryCollapsed="
                + this.isSummaryCollapsed
                + ", notice="
                + this.notice
                + ')';
    }
}
