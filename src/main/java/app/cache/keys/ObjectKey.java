/*
 * Wraps any non-null object as an image key. Equality and hashing come from the wrapped object,
 * while the digest is fed the bytes of its toString in ImageKey.CHARSET.
 */
package app.cache.keys;

import util.Preconditions;

import java.security.MessageDigest;

import app.image.load.ImageKey;

public final class ObjectKey implements ImageKey {
    public final Object object;

    public ObjectKey(Object obj) {
        // Rejecting null here lets equals, hashCode and updateDigest dereference the object
        // without checks.
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override // app.image.load.ImageKey
    public final void updateDigest(MessageDigest messageDigest) {
        // Digest bytes come from toString, not equals; two equal objects with different strings
        // give different digests.
        messageDigest.update(this.object.toString().getBytes(ImageKey.CHARSET));
    }

    /**
     * Only another ObjectKey can match, and then only if the wrapped objects are equal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) obj;
            return this.object.equals(objectKey.object);
        }
        return false;
    }

    public final int hashCode() {
        return this.object.hashCode();
    }

    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
