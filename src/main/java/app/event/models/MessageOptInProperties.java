/*
 * Holds the properties of a message opt-in event and converts them through the nested Serializer.
 * There is a required dyType string, a required CuidType, and optional nullable plainTextEmail and
 * externalId strings. CuidType values pass through CuidTypeSerializer in both directions.
 * deserialize sets bits 1, 2, 4 and 8 and hands them to the constructor, which requires bits 1 and
 * 2 and nulls any absent optional string. serialize writes dyType and cuidType on every call and
 * each optional string only when it is non-null or the encoder condition holds.
 */
package app.event.models;

import ia.KSerializer;
import ia.Serializable;
import ia.UnknownFieldException;
import ja.BuiltinSerializersKt;
import ka.SerialDescriptor;
import la.CompositeDecoder;
import la.CompositeEncoder;
import la.Decoder;
import la.Encoder;
import ma.GeneratedSerializer;
import ma.PluginGeneratedSerialDescriptor;
import ma.StringSerializer;
import model.CuidType;
import app.analytics.serializers.CuidTypeSerializer;

@Serializable
public final class MessageOptInProperties extends PredefinedProperties {
    public static final Companion Companion = new Companion();
    public final CuidType cuidType;
    public final String plainTextEmail;
    public final String externalId;

    public MessageOptInProperties(int seen, String dyType, CuidType cuidType, String plainTextEmail, String externalId) {
        super(seen, dyType);
        // dyType and cuidType are required
        if (3 != (seen & 3)) {
            Z9.v_2.b(seen, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Assigned without a test, because the mask check guarantees bit 2.
        this.cuidType = cuidType;
        if ((seen & 4) == 0) {
            this.plainTextEmail = null;
        } else {
            this.plainTextEmail = plainTextEmail;
        }
        // The early return skips the final assignment, so externalId is set exactly once on either
        // path.
        if ((seen & 8) == 0) {
            this.externalId = null;
            return;
        }
        this.externalId = externalId;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            CuidTypeSerializer cuidTypeSerializer = CuidTypeSerializer.INSTANCE;
            // stringSerializer is the same instance as StringSerializer.INSTANCE. Index 0 stays
            // non-nullable, while indexes 2 and 3 are wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, cuidTypeSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            int seen = 0;
            String dyType = null;
            CuidType cuidType = null;
            String plainTextEmail = null;
            String externalId = null;
            int reading = 1;
            // Elements are read in any order until decodeElementIndex returns -1, and each branch
            // sets its own presence bit.
            while (reading != 0) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }

                                externalId = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, externalId);
                                seen |= 8;
                            } else {
                                plainTextEmail = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, plainTextEmail);
                                seen |= 4;
                            }
                        } else {
                            // cuidType is decoded with the non-nullable call because it is a
                            // required element.
                            cuidType = composite.decodeSerializableElement(desc, 1, CuidTypeSerializer.INSTANCE, cuidType);
                            seen |= 2;
                        }
                    } else {
                        dyType = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }

            composite.endStructure(desc);
            // Absent optional strings reach the constructor as null, and the constructor nulls
            // them again from the mask.
            return new MessageOptInProperties(seen, dyType, cuidType, plainTextEmail, externalId);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            MessageOptInProperties value = (MessageOptInProperties)obj;
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value.dyType);
            CuidTypeSerializer cuidTypeSerializer = CuidTypeSerializer.INSTANCE;
            CuidType cuidType = value.cuidType;
            String externalId = value.externalId;
            String plainTextEmail = value.plainTextEmail;
            // The optional locals are read first, but the writes still follow index order 0 to 3,
            // and cuidType is written with no presence test.
            composite.encodeSerializableElement(desc, 1, cuidTypeSerializer, cuidType);
            // absent optional fields are written only when the format asks for defaults
            if (composite.t(desc) || plainTextEmail != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, plainTextEmail);
            }
            if (composite.t(desc) || externalId != null) {
                composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, externalId);
            }
            composite.endStructure(desc);
        }

        static {
            // Declares four elements, with dyType and cuidType non-optional, which matches the
            // mask of 3 checked in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.event.MessageOptInProperties", INSTANCE, 4);
            pluginDescriptor.addElement("dyType", false);
            pluginDescriptor.addElement("cuidType", false);
            pluginDescriptor.addElement("plainTextEmail", true);
            pluginDescriptor.addElement("externalId", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer singleton.
         */
        public final KSerializer<MessageOptInProperties> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
