/*
 * Represents a cookie with three required string fields, name, value and maxAge, together with its
 * kotlinx.serialization serializer. Decoding walks element indices, reads each element as a plain
 * string and sets one mask bit per field. It then calls the mask-checking constructor, which fails
 * unless all three bits are present. Encoding writes the three strings in index order. The
 * companion's serializer() returns the single serializer instance.
 */
package choose.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Cookie {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String value;
    public final String maxAge;
    /**
     * Bits 1, 2 and 4 stand for name, value and maxAge. Input with name and value but no maxAge
     * gives mask 3, and 3 & 7 = 3 is not 7, so a missing-field error is thrown for the absent
     * element.
     */
    public Cookie(int mask, String name, String value, String maxAge) {
        // All three fields are required; a missing one is reported and never returns.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, CookieSerializer.instance.getDescriptor());
            // Never reached; it only closes the branch so the final fields count as definitely
            // assigned.
            throw null;
        }
        this.name = name;
        this.value = value;
        this.maxAge = maxAge;
    }
    public static final class CookieSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final CookieSerializer instance = new CookieSerializer();
        private static final SerialDescriptor descriptor;
        static {
            // The element order here fixes the indices 0 to 2 that deserialize, serialize and
            // childSerializers use; all three elements are required.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.Cookie", instance, 3);
            builder.addElement("name", false);
            builder.addElement("value", false);
            builder.addElement("maxAge", false);
            descriptor = builder;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One non-null string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor1);
            String name = null;
            int decoding = 1;
            // Holds the bits of the elements actually seen in the input.
            int bitMask = 0;
            String value = null;
            String maxAge = null;
            while (decoding != 0) {
                // A return of -1 signals that the object has no more elements.
                int i = input.decodeElementIndex(descriptor1);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                throw new UnknownFieldException(i);
                            }
                            // Elements are read with decodeStringElement because none of the three
                            // is nullable.
                            maxAge = input.decodeStringElement(descriptor1, 2);
                            bitMask |= 4;
                        } else {
                            value = input.decodeStringElement(descriptor1, 1);
                            bitMask |= 2;
                        }
                    } else {
                        name = input.decodeStringElement(descriptor1, 0);
                        bitMask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            input.endStructure(descriptor1);
            return new Cookie(bitMask, name, value, maxAge);
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Cookie value = (Cookie) obj;
            // Rejects a null object with a Kotlin null-check exception before anything is written.
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor1 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor1);
            // Written in index order 0 to 2 to match the descriptor.
            output.encodeStringElement(descriptor1, 0, value.name);
            output.encodeStringElement(descriptor1, 1, value.value);
            output.encodeStringElement(descriptor1, 2, value.maxAge);
            output.endStructure(descriptor1);
        }
    }

    public static final class Companion {
        public final KSerializer<Cookie> serializer() {
            return Cookie.CookieSerializer.instance;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Cookie)) return false;
        Cookie that = (Cookie) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        if (!Intrinsics.areEqual(this.maxAge, that.maxAge)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Uses the standard multiplier-31 combination over the same three fields that equals
        // compares, so equal cookies hash alike.
        int result = this.name.hashCode();
        result = 31 * result + this.value.hashCode();
        result = 31 * result + this.maxAge.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        return "Cookie(name=" + this.name + ", value=" + this.value + ", maxAge=" + this.maxAge + ")";
    }
}
