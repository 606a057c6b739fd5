/*
 * Map from Option to chosen value that also serves as a cache key. update feeds each entry's key
 * bytes and value to that option's own updater, so the digest depends on what each updater writes.
 * getValue falls back to the option's default when nothing is set. Equality and hash come from the
 * backing map, so two maps with equal entries are equal keys.
 */
package app.image.load;

import java.security.MessageDigest;

import app.image.util.ArrayMap;

public final class OptionsMap
implements CacheKey {
    /**
     * Keys are Option instances and values the settings chosen for them; getValue casts back to
     * the option's type.
     */
    public final ArrayMap values = new ArrayMap();

    @Override
    public final void update(MessageDigest messageDigest) {
        int index = 0;
        while (index < this.values.size) {
            Option option = (Option)this.values.keyAt(index);
            Object object = this.values.valueAt(index);
            Option.CacheKeyUpdater updater = option.updater;
            // the key's bytes are computed once and kept on the option
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(option.cachedKeyBytes, object, messageDigest);
            ++index;
        }
    }

    public final <T> T getValue(Option<T> option) {
        // Testing containsKey instead of checking get for null means a stored null is returned as
        // is, not swapped for the default.
        if (this.values.containsKey(option)) {
            return (T)this.values.get(option);
        }
        return option.value;
    }

    @Override
    public final boolean equals(Object object) {
        OptionsMap optionsMap;
        if (object instanceof OptionsMap && this.values.equals((optionsMap = (OptionsMap)object).values)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Options{values=");
        stringBuilder.append(this.values);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
