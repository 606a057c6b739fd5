/*
 * A Variation subtype that adds a required integer id and a required Payload, together with its
 * kotlinx.serialization serializer. The descriptor lists four elements: decisionId and
 * analyticsMetadata, both optional and nullable, followed by id and payload. Decoding records each
 * element in a bit mask, passes that mask and the two optional values to the base constructor, and
 * checks the required bits itself. Encoding lets Variation.write$Self write the first two
 * elements, then writes id and payload directly, with payload going through PayloadSerializer.
 */
package choose.response;

import kotlin.jvm.internal.Intrinsics;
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

import app.analytics.serializers.PayloadSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CustomVariation extends Variation {
    public static final Companion Companion = new Companion();
    public final int id;
    public final Payload payload;
    /**
     * Bits 1 and 2 are decisionId and analyticsMetadata; bits 4 and 8 are id and payload. Mask 13
     * passes because 13 & 12 = 12, while mask 7 gives 7 & 12 = 4 and fails on the missing payload.
     */
    public CustomVariation(int mask, String decisionId, AnalyticsMetadata analyticsMetadata, int id, Payload payload) {
        // The full mask and the two optional values go to the base constructor before the required
        // check here runs.
        super(mask, decisionId, analyticsMetadata);
        // "id" and "payload" are required; the other two are optional.
        if (12 != (mask & 12)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 12, CustomVariationSerializer.instance.getDescriptor());
            // Unreachable; it only ends the branch after the throwing call.
            throw null;
        }
        this.id = id;
        this.payload = payload;
    }
    @Override
    public final Payload getPayload() {
        return this.payload;
    }
    public static final class CustomVariationSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final CustomVariationSerializer instance = new CustomVariationSerializer();
        private static final SerialDescriptor descriptor;
        static {
            // The optional flag is true for the first two elements and false for id and payload;
            // this order fixes indices 0 to 3.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.CustomVariation", instance, 4);
            builder.addElement("decisionId", true);
            builder.addElement("analyticsMetadata", true);
            builder.addElement("id", false);
            builder.addElement("payload", false);
            descriptor = builder;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            // In descriptor order: nullable wrappers for the two optional elements, IntSerializer
            // for id and PayloadSerializer for payload.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AnalyticsMetadata.AnalyticsMetadataSerializer.serializer), IntSerializer.INSTANCE, PayloadSerializer.INSTANCE};
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor1);
            int bitMask = 0;
            // id stays 0 until element 2 is decoded; if it never is, the constructor throws before
            // that 0 is used.
            int id = 0;
            String decisionId = null;
            AnalyticsMetadata analyticsMetadata = null;
            Payload payload = null;
            int decoding = 1;
            while (decoding != 0) {
                int i = input.decodeElementIndex(descriptor1);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    throw new UnknownFieldException(i);
                                }
                                payload = input.decodeSerializableElement(descriptor1, 3, PayloadSerializer.INSTANCE, payload);
                                bitMask |= 8;
                            } else {
                                id = input.decodeIntElement(descriptor1, 2);
                                bitMask |= 4;
                            }
                        } else {
                            // Optional elements use decodeNullableSerializableElement, so an
                            // explicit null in the input is accepted.
                            analyticsMetadata = input.decodeNullableSerializableElement(descriptor1, 1, AnalyticsMetadata.AnalyticsMetadataSerializer.serializer, analyticsMetadata);
                            bitMask |= 2;
                        }
                    } else {
                        decisionId = input.decodeNullableSerializableElement(descriptor1, 0, StringSerializer.INSTANCE, decisionId);
                        bitMask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            input.endStructure(descriptor1);
            return new CustomVariation(bitMask, decisionId, analyticsMetadata, id, payload);
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CustomVariation value = (CustomVariation) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor1 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor1);
            Companion companion = CustomVariation.Companion;
            // Writes the fields declared in the base class.
            Variation.write$Self(value, output, descriptor1);
            output.encodeIntElement(descriptor1, 2, value.id);
            // Both required elements are written unconditionally.
            output.encodeSerializableElement(descriptor1, 3, PayloadSerializer.INSTANCE, value.payload);
            output.endStructure(descriptor1);
        }
    }

    public static final class Companion {
        public final KSerializer<CustomVariation> serializer() {
            return CustomVariation.CustomVariationSerializer.instance;
        }
    }
}
