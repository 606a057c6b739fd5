/*
 * Contract for reusing objects: acquire hands one out, and release offers one back, reporting
 * whether it was kept.
 */
package app.util2;

public interface Pool<T> {
    T acquire();

    boolean release(T instance);
}
