/*
 * Holds a Parcelable value for a playable item: its text fields, media Uri, ad URLs, image URL and
 * two bitmaps, duration in milliseconds, play state, optional DownloadExtras, resume time and
 * listened flag. The main constructor stores these fourteen inputs and derives five more fields
 * from them: isLive, isLiveOnEnabledNetwork, durationSeconds, subtitleWithUri and actionIcon. The
 * derived fields are not parcelled, compared or hashed; createFromParcel recomputes them by
 * calling the same constructor. writeToParcel and ParcelCreator share one field order, and
 * DownloadExtras is nested behind a presence flag. A second constructor fills selected arguments
 * with defaults according to a bit mask.
 */
package com.jalmeno.mediaclient.core.presentation.models;

import firebase.FirebaseSetup;

import kotlin.jvm.internal.Intrinsics;

import app.model.Network2;

import com.jalmeno.mediaclient.core.R;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MediaModel implements Parcelable {
    public static final Parcelable.Creator<MediaModel> CREATOR = new ParcelCreator();
    public final String id;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final Uri uri;
    /**
     * Never null: the constructor checks it, and the mask constructor substitutes an empty list.
     */
    public final List<String> adsUrls;
    public final String imageUrl;
    public final Bitmap imageBitmap;
    public final Bitmap imageBitmapLarge;
    /**
     * Given in milliseconds, as the toSeconds conversion below shows. A negative value turns on
     * the live-related derived fields.
     */
    public final long duration;
    public final boolean isPlaying;
    public final DownloadExtras downloadExtras;
    public final int resumeTime;
    public final boolean isListened;
    public final boolean isLive;
    /**
     * This is the only derived field that depends on something outside the arguments: the network
     * lookup's answer at construction time.
     */
    public final boolean isLiveOnEnabledNetwork;
    public final int durationSeconds;
    public final String subtitleWithUri;
    public final int actionIcon;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order mirrors writeToParcel. The int before the download data is a presence
            // flag: 0 gives null, and any other value makes DownloadExtras.CREATOR read its four
            // fields from the same position in the parcel.
            return new MediaModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Uri) parcel.readParcelable(MediaModel.class.getClassLoader()), parcel.createStringArrayList(), parcel.readString(), (Bitmap) parcel.readParcelable(MediaModel.class.getClassLoader()), (Bitmap) parcel.readParcelable(MediaModel.class.getClassLoader()), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : DownloadExtras.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new MediaModel[size];
        }
    }

    /**
     * Only id and adsUrls are checked for null. The other strings, the Uri, the bitmaps and
     * downloadExtras may be null, and the code below handles null subtitle and uri.
     */
    public MediaModel(String id, String title, String subtitle, String summary, Uri uri, List<String> adsUrls, String imageUrl, Bitmap imageBitmap, Bitmap imageBitmapLarge, long duration, boolean isPlaying, DownloadExtras downloadExtras, int resumeTime, boolean isListened) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(adsUrls, "adsUrls");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.uri = uri;
        this.adsUrls = adsUrls;
        this.imageUrl = imageUrl;
        this.imageBitmap = imageBitmap;
        this.imageBitmapLarge = imageBitmapLarge;
        this.duration = duration;
        this.isPlaying = isPlaying;
        this.downloadExtras = downloadExtras;
        this.resumeTime = resumeTime;
        this.isListened = isListened;
        // A negative duration marks a stream without a fixed length
        boolean live = duration < 0;
        this.isLive = live;
        // The && short-circuits, so Network2.Lookup.fromId is only called for live items.
        this.isLiveOnEnabledNetwork = live && Network2.Lookup.fromId(id).enabled;
        // toSeconds truncates toward zero. For example, 90500 ms gives 90 seconds, and a live
        // duration of -1 ms gives 0.
        this.durationSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(duration);
        // Both values pass through %s, so nulls print as text. A subtitle of "Ep 3" with a null
        // uri gives "Ep 3 - null".
        this.subtitleWithUri = String.format("%s - %s", Arrays.copyOf(new Object[]{subtitle, String.valueOf(uri)}, 2));
        // A non-live item gets the pause icon and a live one gets the stop icon.
        this.actionIcon = !live ? R.drawable.ic_player_pause : R.drawable.ic_player_stop;
    }

    @Override
    public final int hashCode() {
        // Folds the same fourteen fields that equals compares, in the same order; each null field
        // contributes 0. The derived fields are left out.
        int hashCode = this.id.hashCode() * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.summary;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Uri uri = this.uri;
        int hashCode5 = (this.adsUrls.hashCode() + ((hashCode4 + (uri == null ? 0 : uri.hashCode())) * 31)) * 31;
        String str4 = this.imageUrl;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Bitmap bitmap = this.imageBitmap;
        int hashCode7 = (hashCode6 + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Bitmap bitmap2 = this.imageBitmapLarge;
        int hash = (((Long.hashCode(this.duration) + ((hashCode7 + (bitmap2 == null ? 0 : bitmap2.hashCode())) * 31)) * 31) + Boolean.hashCode(this.isPlaying)) * 31;
        DownloadExtras downloadExtras = this.downloadExtras;
        // The hash of isListened is added last, after resumeTime has been folded in.
        return Boolean.hashCode(this.isListened) + FirebaseSetup.combineHashes(this.resumeTime, (hash + (downloadExtras != null ? downloadExtras.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", adsUrls=");
        sb.append(this.adsUrls);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", imageBitmap=");
        sb.append(this.imageBitmap);
        sb.append(", imageBitmapLarge=");
        sb.append(this.imageBitmapLarge);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", downloadExtras=");
        sb.append(this.downloadExtras);
        sb.append(", resumeTime=");
        sb.append(this.resumeTime);
        sb.append(", isListened=");
        return sb.append(this.isListened).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaModel)) {
            return false;
        }
        MediaModel mediaModel = (MediaModel) other;
        if (!Intrinsics.areEqual(this.id, mediaModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mediaModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, mediaModel.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, mediaModel.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, mediaModel.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adsUrls, mediaModel.adsUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, mediaModel.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageBitmap, mediaModel.imageBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageBitmapLarge, mediaModel.imageBitmapLarge)) {
            return false;
        }
        if (this.duration != mediaModel.duration) {
            return false;
        }
        if (this.isPlaying != mediaModel.isPlaying) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadExtras, mediaModel.downloadExtras)) {
            return false;
        }
        if (this.resumeTime != mediaModel.resumeTime) {
            return false;
        }
        if (this.isListened != mediaModel.isListened) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.summary);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeStringList(this.adsUrls);
        parcel.writeString(this.imageUrl);
        parcel.writeParcelable(this.imageBitmap, flags);
        parcel.writeParcelable(this.imageBitmapLarge, flags);
        parcel.writeLong(this.duration);
        parcel.writeInt(this.isPlaying ? 1 : 0);
        DownloadExtras downloadExtras = this.downloadExtras;
        // The presence flag lets createFromParcel know whether nested DownloadExtras data follows.
        if (downloadExtras == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            downloadExtras.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.resumeTime);
        parcel.writeInt(this.isListened ? 1 : 0);
    }

    // Bits set in mask select the default for the matching optional argument
    public MediaModel(String id, String title, String subtitle, String summary, Uri uri, List list, String imageUrl, Bitmap imageBitmap, Bitmap imageBitmapLarge, long duration, boolean isPlaying, DownloadExtras downloadExtras, int resumeTime, boolean isListened, int mask) {
        // Bits 32, 64, 128 and 256 replace adsUrls, imageUrl and the two bitmaps. Bits 1024
        // through 8192 replace isPlaying, downloadExtras, resumeTime and isListened. No bit covers
        // id, title, subtitle, summary, uri or duration, so those arguments are always used as
        // passed. For example, mask 4128 (32 + 4096) gives an empty, immutable adsUrls list and a
        // resumeTime of 0.
        this(id, title, subtitle, summary, uri, (mask & 32) != 0 ? Collections.emptyList() : list, (mask & 64) != 0 ? null : imageUrl, (mask & 128) != 0 ? null : imageBitmap, (mask & 256) != 0 ? null : imageBitmapLarge, duration, (mask & 1024) != 0 ? false : isPlaying, (mask & 2048) != 0 ? null : downloadExtras, (mask & 4096) != 0 ? 0 : resumeTime, (mask & 8192) != 0 ? false : isListened);
    }
}
