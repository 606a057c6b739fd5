/*
 * Represents a sign-up event with an optional customer identifier type, customer identifier and
 * list of secondary identifiers, and converts it with kotlinx.serialization through the nested
 * serializer singleton. Only dyType is required: decoding sets bit 1 << index in a seen mask for
 * each element read, and the constructor nulls every optional field whose bit is missing. Encoding
 * writes dyType and then each optional element only when it is non-null or the format asks for
 * defaults. The list serializer comes from a lazy in childSerializers built by
 * SecondaryIdentifierListSupplier.
 */
package app.event.models;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/*
 * SignUp Event
 */
@Serializable
public final class SignupEvent extends PredefinedProperties {
    public static final SignupEventCompanion Companion = new SignupEventCompanion();

    /**
     * Event Child Serializers
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{
            null,
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SecondaryIdentifierListSupplier()),
    };

    /**
     * Customer's unique identifier type
     */
    public final String cuidType;

    /**
     * Customer's unique identifier
     */
    public final String cuid;

    /**
     * Secondary identifiers list
     */
    public final List<SecondaryIdentifier> secondaryIdentifiers;

    // Deserialization constructor; seen1 flags which properties were present
    public SignupEvent(int seen1, String dyType, String cuidType, String cuid, List list) {
        super(seen1, dyType);
        // Only bit 1 (dyType) is required, so any mask with bit 1 set passes; seen1 = 6 has it
        // clear and raises MissingFieldException.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, SignupEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 2, 4 and 8 select cuidType, cuid and secondaryIdentifiers; a missing bit forces
        // null regardless of the argument.
        if ((seen1 & 2) == 0) {
            this.cuidType = null;
        } else {
            this.cuidType = cuidType;
        }
        if ((seen1 & 4) == 0) {
            this.cuid = null;
        } else {
            this.cuid = cuid;
        }
        if ((seen1 & 8) == 0) {
            this.secondaryIdentifiers = null;
        } else {
            this.secondaryIdentifiers = list;
        }
    }

    public static final class SignupEventCompanion {
        public final KSerializer<SignupEvent> serializer() {
            return SignupEventSerializer.INSTANCE;
        }
    }

    public static final class SignupEventSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final SignupEventSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            SignupEventSerializer signupEventSerializer = new SignupEventSerializer();
            INSTANCE = signupEventSerializer;
            // Four elements with indices 0 to 3 matching bits 1, 2, 4 and 8; true marks the last
            // three as optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.event.SignupProperties", signupEventSerializer, 4);
            serialDescriptor.addElement("dyType", false);
            serialDescriptor.addElement("cuidType", true);
            serialDescriptor.addElement("cuid", true);
            serialDescriptor.addElement("secondaryIdentifiers", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // getValue builds the list serializer on first use; PUBLICATION mode lets concurrent
            // first calls each run the supplier but keeps one result.
            Lazy<KSerializer<Object>>[] serializers = childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order follows descriptor indices. Only slot 3 comes from childSerializers; the
            // strings use StringSerializer.INSTANCE directly.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[3].getValue())};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Lazy<KSerializer<Object>>[] serializers = childSerializers;
            int seen = 0;
            String dyType = null;
            String cuidType = null;
            String cuid = null;
            List list = null;
            boolean reading = true;
            while (reading) {
                // Nested tests check -1, then 0 to 3 in turn; -1 ends the loop.
                int index = beginStructure.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index past 3 throws UnknownFieldException. A repeated field keeps the
                                    // last value, since the earlier one is passed back to D.
                                    throw new UnknownFieldException(index);
                                }
                                // The list is decoded as nullable, so an explicit null in the
                                // input still sets bit 8 and leaves secondaryIdentifiers null.
                                list = (List) beginStructure.decodeNullableSerializableElement(desc, 3, serializers[3].getValue(), list);
                                seen |= 8;
                            } else {
                                // cuid and cuidType are nullable strings; the earlier value is
                                // passed back for a repeated element.
                                cuid = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, cuid);
                                seen |= 4;
                            }
                        } else {
                            cuidType = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, cuidType);
                            seen |= 2;
                        }
                    } else {
                        // dyType is read as a plain, non-nullable string.
                        dyType = beginStructure.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(desc);
            // Example: input holding only dyType gives seen = 1, so the constructor passes and the
            // three optional fields are null.
            return new SignupEvent(seen, dyType, cuidType, cuid, list);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SignupEvent self = (SignupEvent) value;
            // The optional fields are read into locals before the structure is opened; each is
            // tested for null below.
            List secondaryIdentifiers = self.secondaryIdentifiers;
            String cuid = self.cuid;
            String cuidType = self.cuidType;
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, self.dyType);
            Lazy<KSerializer<Object>>[] serializers = childSerializers;
            // Element 1 is written when cuidType is non-null or shouldEncodeElementDefault returns
            // true for it; a null cuidType under a format that skips defaults is left out
            // entirely.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || cuidType != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, cuidType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || cuid != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, cuid);
            }
            // Same rule for the list, which uses the lazily built serializer from slot 3.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || secondaryIdentifiers != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, serializers[3].getValue(), secondaryIdentifiers);
            }
            output.endStructure(serialDesc);
        }
    }

    /**
     * Builds an event with all optional fields null and passes the literal signup-v1 to the
     * superclass; serializing it writes only element 0 unless the format encodes defaults.
     */
    public SignupEvent() {
        super("signup-v1");
        cuidType = null;
        cuid = null;
        secondaryIdentifiers = null;
    }
}
