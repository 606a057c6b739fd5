/*
 * Holds the properties of a newsletter subscription event and converts them through the nested
 * Serializer. There are required dyType and cuid elements, an optional cuidType and an optional
 * secondaryIdentifiers list. cuid is required yet decoded and encoded as nullable, so an explicit
 * null cuid still passes the mask check. The list serializer is built lazily by
 * NewsletterItemsFactory, which wraps SecondaryIdentifierSerializer in an ArrayListSerializer.
 * deserialize sets bits 1, 2, 4 and 8 for indexes 0 to 3, and serialize writes dyType and cuid on
 * every call and the other two only when non-null or when the encoder condition holds.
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
public final class NewsletterSubscriptionProperties extends PredefinedProperties {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 3 is filled, lazily and published once. Slots 0 to 2 are null and are never read.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NewsletterItemsFactory())
    };
    public final List<SecondaryIdentifier> secondaryIdentifiers;
    public final String cuidType;
    public final String cuid;

    /**
     * Used by deserialize. The mask distinguishes absent optional elements from elements that were
     * present but null.
     */
    public NewsletterSubscriptionProperties(int seen, String dyType, String cuidType, String cuid, List secondaryIdentifiers) {
        super(seen, dyType);
        // dyType and cuid are required
        if (5 != (seen & 5)) {
            Z9.v_2.b(seen, 5, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 2) == 0) {
            this.cuidType = null;
        } else {
            this.cuidType = cuidType;
        }
        // Assigned without a bit test, so cuid holds whatever value was decoded, null included.
        this.cuid = cuid;
        // The early return skips the final assignment, so the list field is assigned exactly once.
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
            Lazy<KSerializer<Object>>[] lazySerializers = NewsletterSubscriptionProperties.childSerializers;
            // The array order must follow indexes 0 to 3. The list serializer is wrapped as
            // nullable to match the nullable field.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(lazySerializers[3].getValue())};
        }

        @Override 
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy<KSerializer<Object>>[] lazySerializers = NewsletterSubscriptionProperties.childSerializers;
            int seen = 0;
            String dyType = null;
            String cuidType = null;
            String cuid = null;
            List secondaryIdentifiers = null;
            int reading = 1;
            // Reads elements in any order until decodeElementIndex returns -1.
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
                                // Object.
                                secondaryIdentifiers = (List)composite.decodeNullableSerializableElement(desc, 3, lazySerializers[3].getValue(), secondaryIdentifiers);
                                seen |= 8;
                            } else {
                                // Setting bit 4 here is what satisfies the constructor's
                                // requirement, even when the decoded cuid is null.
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
            // Required-element checking happens in the constructor, after the structure is closed.
            return new NewsletterSubscriptionProperties(seen, dyType, cuidType, cuid, secondaryIdentifiers);
        }

        @Override 
        public final void serialize(Encoder encoder, Object obj) {
            NewsletterSubscriptionProperties value = (NewsletterSubscriptionProperties)obj;
            String cuidType = value.cuidType;
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value.dyType);
            Lazy<KSerializer<Object>>[] lazySerializers = NewsletterSubscriptionProperties.childSerializers;
            // absent optional fields are written only when the format asks for defaults
            if (composite.t(desc) || cuidType != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, cuidType);
            }
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String cuid = value.cuid;
            List secondaryIdentifiers = value.secondaryIdentifiers;
            // cuid is written on every call through the nullable serializer, so a null cuid is
            // encoded rather than skipped like the optional fields.
            composite.encodeNullableSerializableElement(desc, 2, stringSerializer, cuid);
            // The same presence rule as for cuidType applies, tested separately for the list.
            if (composite.t(desc) || secondaryIdentifiers != null) {
                composite.encodeNullableSerializableElement(desc, 3, lazySerializers[3].getValue(), secondaryIdentifiers);
            }
            composite.endStructure(desc);
        }

        static {
            // Declares four elements, with cuid marked non-optional here, which matches the mask
            // of 5 checked in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.event.NewsletterSubscriptionEventProperties", INSTANCE, 4);
            pluginDescriptor.addElement("dyType", false);
            pluginDescriptor.addElement("cuidType", true);
            pluginDescriptor.addElement("cuid", false);
            pluginDescriptor.addElement("secondaryIdentifiers", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<NewsletterSubscriptionProperties> serializer() {
            // Returns the shared Serializer singleton.
            return NewsletterSubscriptionProperties.Serializer.INSTANCE;
        }
    }
}
