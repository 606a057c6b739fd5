/*
 * Holds a pair of strings, a type and a value, with value equality and a kotlinx.serialization
 * serializer that reads and writes both as required elements. Deserialization records each element
 * read as a bit in a seen mask, and the constructor rejects any mask missing either bit. The
 * companion returns the single serializer instance, which SecondaryIdentifierListSupplier also
 * wraps in a list serializer.
 */
package app.event.models;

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
public final class SecondaryIdentifier {
    /**
     * Exposes the shared serializer instance.
     */
    public static final SecondaryIdentifierCompanion Companion = new SecondaryIdentifierCompanion();

    /**
     * The secondary identifier name
     */
    public final String type;

    /**
     * The secondary identifier value
     */
    public final String value;

    // Deserialization constructor; seen1 flags which properties were present
    public SecondaryIdentifier(int seen1, String type, String value) {
        // Mask 3 requires both bits: seen1 = 1, with only type read, gives 1 & 3 = 1, so
        // throwMissingFieldException raises MissingFieldException and no field is set.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SecondaryIdentifierSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecondaryIdentifier)) {
            return false;
        }
        SecondaryIdentifier identifier = (SecondaryIdentifier) other;
        // Intrinsics.areEqual treats two nulls as equal, so the comparison never dereferences
        // either field.
        if (!Intrinsics.areEqual(type, identifier.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, identifier.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * type.hashCode() + value.hashCode() from the same two fields equals
        // compares, so equal objects share a hash; both fields must be non-null here.
        return value.hashCode() + (type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Yields text of the form SecondaryIdentifier(type=t, value=v).
        return new StringBuilder("SecondaryIdentifier(type=").append(type).append(", value=").append(value).append(')').toString();
    }

    public static final class SecondaryIdentifierCompanion {
        public final KSerializer<SecondaryIdentifier> serializer() {
            return SecondaryIdentifierSerializer.INSTANCE;
        }
    }

    public static final class SecondaryIdentifierSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Uses the interface default, since the class declares no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final SecondaryIdentifierSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            SecondaryIdentifierSerializer secondaryIdentifierSerializer = new SecondaryIdentifierSerializer();
            INSTANCE = secondaryIdentifierSerializer;
            // Two elements, indices 0 and 1 matching seen bits 1 and 2; false marks each as
            // required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.event.SecondaryIdentifier", secondaryIdentifierSerializer, 2);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("value", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            int seen = 0;
            String type = null;
            String value = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; 0 and 1 select type and value.
                int index = beginStructure.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                } else {
                    // Any index other than -1, 0 or 1 throws UnknownFieldException. A repeated field keeps the
                    // last value read.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    value = beginStructure.decodeStringElement(desc, 1);
                    seen |= 2;
                }
            }
            // endStructure runs before the constructor, which then checks the seen mask.
            beginStructure.endStructure(desc);
            return new SecondaryIdentifier(seen, type, value);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SecondaryIdentifier self = (SecondaryIdentifier) value;
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are always written, in index order, with no null check.
            output.encodeStringElement(serialDesc, 0, self.type);
            output.encodeStringElement(serialDesc, 1, self.value);
            output.endStructure(serialDesc);
        }
    }
}
