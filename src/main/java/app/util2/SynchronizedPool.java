/*
 * Thread-safe SimplePool that runs each acquire and release under one lock object. This makes the
 * size check and the array update atomic between threads.
 */
package app.util2;

public final class SynchronizedPool<T> extends SimplePool<T> {
    /**
     * Each pool has its own lock, so separate pools never block each other.
     */
    public final Object lock = new Object();

    @Override
    public T acquire() {
        Object object = lock;
        synchronized (object) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(T instance) {
        Object object = lock;
        synchronized (object) {
            return super.release(instance);
        }
    }

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
