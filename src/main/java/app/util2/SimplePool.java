/*
 * A bounded LIFO pool over a fixed array, with no locking. Slots 0 to size-1 hold released
 * instances. acquire takes from the top; release appends after checking that the instance is not
 * already held. Capacity is fixed by the constructor, which rejects values below 1.
 */
package app.util2;

public class SimplePool<T> implements Pool<T> {
    public int size;

    public final Object[] pool;

    @Override
    public T acquire() {
        int currentSize = this.size;
        // An empty pool returns null, so the caller must create a fresh instance.
        if (currentSize <= 0) {
            return null;
        } else {
            Object[] items = this.pool;
            int last = currentSize - 1;
            Object instance = items[last];
            // The slot is cleared so the pool no longer references an object it has handed out.
            items[last] = null;
            this.size = currentSize - 1;
            return (T) instance;
        }
    }

    @Override
    public boolean release(T instance) {
        int i = 0;
        while (true) {
            final int size = this.size;
            final Object[] pool = this.pool;
            // A full pool returns false and the caller keeps the instance. Example: with capacity
            // 2 and size 2, the call returns false.
            if (i >= size) {
                if (size >= pool.length) {
                    return false;
                } else {
                    pool[size] = instance;
                    this.size = size + 1;
                    return true;
                }
            }
            // The check is by identity, so an equal but distinct object is accepted. Releasing the
            // same object twice throws instead of letting two acquires return it.
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
            ++i;
        }
    }

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize > 0) {
            this.pool = new Object[maxPoolSize];
        } else {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
    }
}
