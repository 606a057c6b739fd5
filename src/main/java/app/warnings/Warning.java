/*
 * Plain value holding a warning code and message, with equality and hashing over both fields.
 */
package app.warnings;

import kotlin.jvm.internal.Intrinsics;

public final class Warning {
    public final String code;

    public final String message;

    public Warning(final String code, final String message) {
        this.code = code;
        this.message = message;
    }

    public Warning() {
        // The default warning has no code and a fixed storage failure message.
        this((String) null, "Failed to write dy-id & session id to local app storage");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Warning)) {
            return false;
        }
        Warning other = (Warning) o;
        // Intrinsics.areEqual treats two nulls as equal, so two default warnings compare equal.
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = code;
        // A null code adds 0; message is dereferenced without a check, so a null message throws
        // NullPointerException here.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        return message.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Warning(code=" + code + ", message=" + message + ')';
    }
}
