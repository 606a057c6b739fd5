/*
 * An immutable holder of two values. Equality compares both fields with null-safe equals, and the
 * hash combines both fields' hashes.
 */
package app.util2;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        // Generic types are erased at run time, so pairs with different declared type arguments
        // can still be equal.
        return ObjectUtils.areEqual(pair.first, first) && ObjectUtils.areEqual(pair.second, second);
    }

    @Override
    public final int hashCode() {
        F f = first;
        int secondHash = 0;
        int firstHash = f == null ? 0 : f.hashCode();
        S s = second;
        if (s != null) {
            secondHash = s.hashCode();
        }
        // XOR makes the hash symmetric: Pair(a, b) and Pair(b, a) hash alike, and null fields
        // count as 0.
        return secondHash ^ firstHash;
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
