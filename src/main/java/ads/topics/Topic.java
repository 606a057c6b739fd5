package ads.topics;

// Stub: every member except the identity check throws a NullPointerException.
public final class Topic {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Non-Topic arguments, including null, return false without throwing.
        if (obj instanceof Topic) {
            throw null;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
