/*
 * Typed option with a name, a default value and a hook that mixes a chosen value into a cache-key
 * digest. Identity rests only on the key string: equals and hashCode ignore value and updater, so
 * two options with the same key replace each other as map keys. The encoded key bytes are filled
 * in lazily by OptionsMap.update.
 */
package app.image.load;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    // leaves the digest untouched
    public static final CacheKeyUpdater<Object> DEFAULT_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
        }
    };
    /**
     * Null until OptionsMap.update first encodes the key; volatile so other threads see the stored
     * array once it is set.
     */
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final T value;
    public final CacheKeyUpdater<T> updater;

    public Option(String key, T value, CacheKeyUpdater<T> cacheKeyUpdater) {
        // TextUtils.isEmpty is true for both null and "", so either key ends in the exception
        // below.
        if (!TextUtils.isEmpty((CharSequence)key)) {
            this.key = key;
            this.value = value;
            this.updater = cacheKeyUpdater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    /**
     * The value comes first and the key second, the reverse of the constructor.
     */
    public static Option of(Object value, String key) {
        return new Option<Object>(key, value, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = object instanceof Option;
        if (!bl) return false;
        bl = this.key.equals((Object)((Option)object).key);
        if (!bl) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Option{key='");
        stringBuilder.append(this.key);
        stringBuilder.append("'}");
        return stringBuilder.toString();
    }

    /**
     * Gets the option's encoded key bytes, the value chosen for it and the digest to feed.
     */
    public interface CacheKeyUpdater<T> {
        public void update(byte[] keyBytes, T value, MessageDigest digest);
    }
}
