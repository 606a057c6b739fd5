/*
 * Null-tolerant equality and combined hashing, delegating straight to java.util.Objects.
 */
package app.util2;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashAll(Object... values) {
        return Objects.hash(values);
    }
}
