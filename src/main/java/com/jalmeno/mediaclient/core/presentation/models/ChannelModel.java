/*
 * Holds a Parcelable value for a channel: a string id, three int fields, a url, the current
 * program's text and description, a selection flag and a tokenLookupKey. The program text, its
 * description and isSelected can be changed after construction, and equals and hashCode still use
 * them. Changing them on an instance stored in a hash-based collection therefore changes its
 * equality and hash. writeToParcel and ParcelCreator must keep the same field order.
 */
package com.jalmeno.mediaclient.core.presentation.models;

import firebase.FirebaseSetup;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ChannelModel implements Parcelable {
    public static final Parcelable.Creator<ChannelModel> CREATOR = new ParcelCreator();
    public final String id;
    public final int logoOn;
    public final int logoOff;
    public final int header;
    public final String url;
    /**
     * These two strings and isSelected are the only non-final fields. The constructor rejects
     * nulls, but a later assignment is not checked.
     */
    public String currentProgram;
    public String currentProgramDescription;
    public boolean isSelected;
    public final String tokenLookupKey;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order is a string, three ints, three strings, a boolean stored as an int,
            // and a string, matching writeToParcel exactly. Any non-zero int reads back as
            // selected.
            return new ChannelModel(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new ChannelModel[size];
        }
    }

    /**
     * id, url, both program strings and tokenLookupKey must be non-null. The int fields and the
     * flag accept any value.
     */
    public ChannelModel(String id, int logoOn, int logoOff, int header, String url, String currentProgram, String currentProgramDescription, boolean isSelected, String tokenLookupKey) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(currentProgram, "currentProgram");
        Intrinsics.checkNotNullParameter(currentProgramDescription, "currentProgramDescription");
        Intrinsics.checkNotNullParameter(tokenLookupKey, "tokenLookupKey");
        this.id = id;
        this.logoOn = logoOn;
        this.logoOff = logoOff;
        this.header = header;
        this.url = url;
        this.currentProgram = currentProgram;
        this.currentProgramDescription = currentProgramDescription;
        this.isSelected = isSelected;
        this.tokenLookupKey = tokenLookupKey;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, with tokenLookupKey's hash
        // added last. Objects.hashCode gives 0 for null, so a null later assigned to url or to the
        // mutable program strings does not throw here.
        return this.tokenLookupKey.hashCode() + (((((((FirebaseSetup.combineHashes(this.header, FirebaseSetup.combineHashes(this.logoOff, FirebaseSetup.combineHashes(this.logoOn, this.id.hashCode() * 31, 31), 31), 31) + Objects.hashCode(this.url)) * 31 + Objects.hashCode(this.currentProgram)) * 31) + Objects.hashCode(this.currentProgramDescription)) * 31) + Boolean.hashCode(this.isSelected)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelModel(id=");
        sb.append(this.id);
        sb.append(", logoOn=");
        sb.append(this.logoOn);
        sb.append(", logoOff=");
        sb.append(this.logoOff);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", currentProgram=");
        sb.append(this.currentProgram);
        sb.append(", currentProgramDescription=");
        sb.append(this.currentProgramDescription);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", tokenLookupKey=");
        return sb.append(this.tokenLookupKey).append(')').toString();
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
        if (!(other instanceof ChannelModel)) {
            return false;
        }
        ChannelModel channelModel = (ChannelModel) other;
        if (!Intrinsics.areEqual(this.id, channelModel.id)) {
            return false;
        }
        if (this.logoOn != channelModel.logoOn) {
            return false;
        }
        if (this.logoOff != channelModel.logoOff) {
            return false;
        }
        if (this.header != channelModel.header) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, channelModel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentProgram, channelModel.currentProgram)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentProgramDescription, channelModel.currentProgramDescription)) {
            return false;
        }
        if (this.isSelected != channelModel.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenLookupKey, channelModel.tokenLookupKey)) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeInt(this.logoOn);
        parcel.writeInt(this.logoOff);
        parcel.writeInt(this.header);
        parcel.writeString(this.url);
        parcel.writeString(this.currentProgram);
        parcel.writeString(this.currentProgramDescription);
        // The flag travels as 1 or 0, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeString(this.tokenLookupKey);
    }
}
