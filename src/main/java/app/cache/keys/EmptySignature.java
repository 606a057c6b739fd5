/*
 * Provides a shared image key that adds nothing to a digest, used where a key is required but no
 * extra signature applies.
 */
package app.cache.keys;

import java.security.MessageDigest;

import app.image.load.ImageKey;

public final class EmptySignature implements ImageKey {
    /**
     * Set once in the static block; the class has no other constructor callers shown, so this is
     * the one instance.
     */
    public static final EmptySignature instance;

    static {
        EmptySignature emptySignature = new EmptySignature();
        instance = emptySignature;
    }

    /**
     * Adds no bytes, so a digest built with this key matches one built without it.
     */
    @Override // app.image.load.ImageKey
    public final void updateDigest(MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
