/*
 * Builds cache entries on demand for a ConfigStore and holds at most 20 keys. On a miss for a
 * non-empty key that has a stored config, it refreshes the store and returns that key's entry from
 * the store's own cache.
 */
package app.analytics2;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.k_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.m1;

public final class ConfigLruCache extends LruCache {

    public final ConfigStore owner;

    public ConfigLruCache(ConfigStore owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object create(Object key) {
        String str = (String) key;
        k_2.e(str);
        ConfigStore owner = this.owner;
        owner.checkOnWorkerThread();
        k_2.e(str);
        if (!TextUtils.isEmpty(str)) {
            m1 m = (m1) owner.configs.get(str);
            // A missing config, or one whose r() returns zero, falls through to null, and LruCache
            // then caches nothing for the key.
            if (m != null && m.r() != 0) {
                if (owner.configs.containsKey(str) && owner.configs.get(str) != null) {
                    owner.updateConfig(str, (m1) owner.configs.get(str));
                } else {
                    owner.removeConfig(str);
                }
                return (X_2) owner.cache.snapshot().get(str);
            }
        }


        return null;
    }
}
