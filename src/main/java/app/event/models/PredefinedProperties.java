/*
 * Holds a single dyType string plus a kotlinx.serialization generated serializer that writes and
 * reads it as one required element. The one-argument constructor builds values directly. The mask
 * constructor is the one deserialize and the subclass constructors call, and it rejects input
 * where dyType was never read. Companion.serializer() returns the same singleton as
 * PredefinedPropertiesSerializer.INSTANCE.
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

/**
 * Not final: PromoCodeEnterEventProperties and PurchaseEventProperties extend it and call the mask
 * constructor, and their own descriptors also place dyType at element 0.
 */
@Serializable
public class PredefinedProperties {

    public final String dyType;

    public PredefinedProperties(String dyType) {
        super();
        this.dyType = dyType;
    }

    public static final Companion Companion = new Companion();

    public static final class PredefinedPropertiesSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final PredefinedProperties.PredefinedPropertiesSerializer INSTANCE;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE must exist before the descriptor, which is built around it. The element
            // count 1 matches the single addElement call, and false marks dyType as required.
            PredefinedPropertiesSerializer p = new PredefinedPropertiesSerializer();
            INSTANCE = p;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.event.PredefinedProperties", p, 1);
            pluginGeneratedSerialDescriptor.addElement("dyType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry per element in index order; dyType uses StringSerializer.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = PredefinedPropertiesSerializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String string = null;
                boolean loop = true;

                int mask = 0;

                // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when the structure
                // ends. Any index other than 0 throws UnknownFieldException, and a repeated dyType
                // overwrites the earlier one.
                while (loop) {
                    int k = input.decodeElementIndex(descriptor);

                    if (k == -1) {
                        loop = false;

                    } else {
                        if (k != 0) {
                            throw new UnknownFieldException(k);
                        }
                        string = input.decodeStringElement(descriptor, 0);
                        // A plain assignment is enough because bit 0 is the only bit this class
                        // tracks.
                        mask = 1;
                    }
                }
                input.endStructure(descriptor);
                // Example: an empty structure leaves mask 0, so the mask constructor fails instead
                // of building an object with null dyType.
                return new PredefinedProperties(mask, string);
            }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            PredefinedProperties properties = (PredefinedProperties) o;

            // Kotlin's null check throws if the value to encode is null, before any structure is
            // begun.
            Intrinsics.checkNotNullParameter(properties, "value");
            SerialDescriptor descriptor = PredefinedPropertiesSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, properties.dyType);
            output.endStructure(descriptor);

        }


    }

    public static final class Companion {

        public final KSerializer<PredefinedProperties> serializer() {
            return PredefinedProperties.PredefinedPropertiesSerializer.INSTANCE;
        }


    }

    // Bit 0 of the mask (dyType) is required.
    public PredefinedProperties(int mask, String dyType) {

        // Example: mask 0 gives 0 & 1 = 0, so throwMissingFieldException reports dyType as
        // missing; throw null only runs if that call returns. Subclass masks carry extra bits,
        // which the & 1 ignores.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, PredefinedPropertiesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dyType = dyType;
    }
}
