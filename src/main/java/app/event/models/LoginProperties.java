/*
 * Holds the properties of a login event and converts them through the nested Serializer. There is
 * a required dyType plus three optional nullable values: cuidType, cuid and a list of
 * SecondaryIdentifier. deserialize sets bits 1, 2, 4 and 8 for indexes 0 to 3, and the mask-taking
 * constructor nulls each optional field whose bit is missing. serialize writes dyType on every
 * call and each optional value when it is non-null or the encoder condition holds. The no-argument
 * constructor passes the fixed string "login-v1" to the superclass and leaves all three optional
 * fields null.
 */
package app.event.models;

import java.util.List;

import A9.Lazy;
import A9.LazyKt;
import A9.LazyThreadSafetyMode;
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

@Serializable
public final class LoginProperties extends PredefinedProperties {
    public static final Companion Companion = new Companion();

    public final List<SecondaryIdentifier> secondaryIdentifiers;
    public final String cuidType;
    public final String cuid;


    /**
     * Index 3 holds a serializer built on first use by LoginItemsFactory, which wraps
     * SecondaryIdentifierSerializer in an ArrayListSerializer. Slots 0 to 2 are null and are never
     * read.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, null, null, 
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LoginItemsFactory())
    };

    /**
     * Used by deserialize. The mask tells which of the four elements were actually present in the
     * input.
     */
    public LoginProperties(int seen, String dyType, String cuidType, String cuid, List secondaryIdentifiers) {
        super(seen, dyType);
        // only dyType is required
        if (1 != (seen & 1)) {
            Z9.v_2.b(seen, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 2) == 0) {
            this.cuidType = null;
        } else {
            this.cuidType = cuidType;
        }
        if ((seen & 4) == 0) {
            this.cuid = null;
        } else {
            this.cuid = cuid;
        }
        // The early return skips the last assignment, so each path assigns the final field exactly
        // once.
        if ((seen & 8) == 0) {
            this.secondaryIdentifiers = null;
            return;
        }
        this.secondaryIdentifiers = secondaryIdentifiers;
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
            Lazy<KSerializer<Object>>[] lazySerializers = LoginProperties.childSerializers;
            // The list serializer at index 3 is wrapped as nullable because secondaryIdentifiers
            // may be null, and the array order must follow indexes 0 to 3.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(lazySerializers[3].getValue())};
        }

        @Override 
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy<KSerializer<Object>>[] lazySerializers = LoginProperties.childSerializers;
            int seen = 0;
            String dyType = null;
            String cuidType = null;
            String cuid = null;
            List secondaryIdentifiers = null;
            int reading = 1;
            // Reads elements in any order until decodeElementIndex returns -1, setting the
            // matching bit for each one.
            while (reading != 0) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }

                                // The cast is needed because the lazy serializer is typed over
                                // Object, and the current list is passed in as the previous value.
                                secondaryIdentifiers = (List)composite.decodeNullableSerializableElement(desc, 3, lazySerializers[3].getValue(), secondaryIdentifiers);
                                seen |= 8;
                            } else {
                                cuid = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, cuid);
                                seen |= 4;
                            }
                        } else {
                            cuidType = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, cuidType);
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
            // A missing dyType is caught by the constructor's mask check, not here.
            return new LoginProperties(seen, dyType, cuidType, cuid, secondaryIdentifiers);
        }

        @Override 
        public final void serialize(Encoder encoder, Object obj) {
            LoginProperties value = (LoginProperties)obj;
            List secondaryIdentifiers = value.secondaryIdentifiers;
            String cuid = value.cuid;
            String cuidType = value.cuidType;
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value.dyType);
            Lazy<KSerializer<Object>>[] lazySerializers = LoginProperties.childSerializers;
            // absent optional fields are written only when the format asks for defaults
            if (composite.t(desc) || cuidType != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, cuidType);
            }
            if (composite.t(desc) || cuid != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, cuid);
            }
            if (composite.t(desc) || secondaryIdentifiers != null) {
                composite.encodeNullableSerializableElement(desc, 3, lazySerializers[3].getValue(), secondaryIdentifiers);
            }
            composite.endStructure(desc);
        }

        static {
            // Declares four elements, with only dyType non-optional, which matches the mask of 1
            // checked in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.event.LoginProperties", INSTANCE, 4);
            pluginDescriptor.addElement("dyType", false);
            pluginDescriptor.addElement("cuidType", true);
            pluginDescriptor.addElement("cuid", true);
            pluginDescriptor.addElement("secondaryIdentifiers", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<LoginProperties> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Builds an instance directly without going through decoding. The optional fields start null,
     * so serialize leaves them out unless the encoder condition holds.
     */
    public LoginProperties() {
        super("login-v1");
        this.cuidType = null;
        this.cuid = null;
        this.secondaryIdentifiers = null;
    }
}
