/*
 * Shared checks that throw on bad input, plus a toString that returns a fixed version string for
 * the type set by the constructor. throwSerializerNotFound never returns normally. Its
 * SerializationException message depends on whether a subclass name was passed.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializationException;

public final class SerializationChecks {
    public final int type;

    public SerializationChecks() {
        this.type = 1;
    }

    /**
     * A null name yields the message that the discriminator was missing. Any other value is quoted
     * as the unregistered subclass, with registration hints.
     */
    public static final void throwSerializerNotFound(KClass baseClass, String serializerOrNull) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        final String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        if (serializerOrNull == null) {
            throw new SerializationException("Class discriminator was missing and no default serializers were registered " + scope + '.');
        }
        throw new SerializationException("Serializer for subclass '" + serializerOrNull + "' is not found " + scope + ".\nCheck if class with serial name '" + serializerOrNull + "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '" + serializerOrNull + "' has to be '@Serializable', and the base class '" + baseClass.getSimpleName() + "' has to be sealed and '@Serializable'.");
    }

    /**
     * Zero passes; only negative values throw, and they throw with no message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    @Override
    public String toString() {
        // The constructor sets type to 1, so instances built here return "android-1.0.0".
        switch (this.type) {
            case 1:
                return "android-1.0.0";
            default:
                return super.toString();
        }
    }
}
