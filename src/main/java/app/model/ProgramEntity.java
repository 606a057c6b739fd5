/*
 * Schedule entry tying a Network2 to a title, a description, three dates, a live flag and optional
 * image bytes. Equality and hashing treat the image by content through Arrays, not by array
 * identity. The network is compared with Network2's equals, which the Network2 code leaves as
 * identity, so two programs are equal only when they share the same network instance.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Date;

public final class ProgramEntity {


    public final Network2 network;
    public final String title;
    public final String description;
    public final Date startDate;
    public final Date endDate;
    public final Date firstAirTime;
    public final boolean isLive;
    /**
     * Stored without copying, so later writes to this array by the caller change what equals,
     * hashCode and toString see.
     */
    public final byte[] image;

    /**
     * network and image are the only parameters that are not null-checked.
     */
    public ProgramEntity(Network2 network, String title, String description, Date startDate, Date endDate, Date firstAirTime, boolean isLive, byte[] image) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(firstAirTime, "firstAirTime");
        this.network = network;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.firstAirTime = firstAirTime;
        this.isLive = isLive;
        this.image = image;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;

        } else if (!(o instanceof ProgramEntity)) {
            return false;
        } else {
            ProgramEntity other = (ProgramEntity)o;
            if (!Intrinsics.areEqual(this.network, other.network)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstAirTime, other.firstAirTime)) {
                return false;
            } else if (this.isLive != other.isLive) {
                return false;
            } else if (!Arrays.equals(this.image, other.image)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the network's hash, matching network's first position in equals.
        int result = this.network.hashCode();

        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.startDate.hashCode();
        result = result * 31 + this.endDate.hashCode();
        result = result * 31 + this.firstAirTime.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLive);
        // Arrays.hashCode pairs with Arrays.equals above, so two programs whose image bytes are
        // equal hash alike; a null image adds 0.
        result = result * 31 + (this.image == null ? 0 : Arrays.hashCode(this.image));

        return result;
    }

    @Override
    public final String toString() {
        Network2 network = this.network;
        String title = this.title;
        String description = this.description;
        // Arrays.toString prints every byte, so a large image makes this string long.
        return "ProgramEntity(network=" + network + ", title=" + title + ", description=" + description + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", firstAirTime=" + this.firstAirTime + ", isLive=" + this.isLive + ", image=" + Arrays.toString(this.image) + ")";
    }
}
