/*
 * Provider record with a required id, display name and logo URL, an int position, and a mutable
 * isFeatured flag that always starts false. Equality and hashing include that flag, so toggling it
 * makes the instance unequal to a copy taken before the change.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MvpdEntity {

    public final String id;
    public final String displayName;
    public final String logoUrl;
    public final int position;
    /**
     * Set after construction; changing it alters hashCode, so leave it alone while the instance is
     * a key in a hash-based collection.
     */
    public boolean isFeatured;

    public MvpdEntity(String id, String displayName, String logoUrl, int position) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");

        this.id = id;
        this.displayName = displayName;
        this.logoUrl = logoUrl;
        this.position = position;
        this.isFeatured = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MvpdEntity)) {
            return false;
        } else {
            MvpdEntity other = (MvpdEntity)o;

            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logoUrl, other.logoUrl)) {
                return false;
            } else if (this.position != other.position) {
                return false;
            } else {
                // The flag is the last field, so its comparison is returned directly.
                return this.isFeatured == other.isFeatured;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + this.logoUrl.hashCode();
        // Position is folded in as is. For example, two entities that differ only by positions 1
        // and 2 end up with hashes exactly 31 apart, because the flag step multiplies once more.
        result = result * 31 + this.position;
        result = result * 31 + Boolean.hashCode(this.isFeatured);
        return result;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String displayName = this.displayName;
        String logoUrl = this.logoUrl;
        int position = this.position;
        boolean isFeatured = this.isFeatured;
        return "MvpdEntity(id=" + id + ", displayName=" + displayName + ", logoUrl=" + logoUrl + ", position=" + position + ", isFeatured=" + isFeatured + ")";
    }
}
