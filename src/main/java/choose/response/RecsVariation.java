/*
 * Serializable variation that adds a numeric id and a payload, read and written with
 * PayloadSerializer, to the decisionId and analyticsMetadata kept by Variation. Decoding collects
 * all four elements with a presence mask and hands the first two, with the mask, to Variation's
 * constructor, then checks that id and payload were both present. Encoding passes the object,
 * encoder and descriptor to write$Self first, then writes id and payload at indices 2 and 3.
 */
package choose.response;

import app.analytics.serializers.PayloadSerializer;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RecsVariation extends Variation {
    public final int id;
    public final Payload payload;

    // Used by the generated serializer; "id" and "payload" are required.
    public RecsVariation(int seen, String decisionId, AnalyticsMetadata analyticsMetadata, int id, Payload payload) {
        super(seen, decisionId, analyticsMetadata);
        // 0xc is 12, the bits for id (4) and payload (8); bits 1 and 2 for the optional decisionId
        // and analyticsMetadata are left to Variation. A mask of 7 has no payload, 7 & 12 = 4, and
        // fails.
        if (12 != (seen & 0xc)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 12, RecsVariationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.payload = payload;
    }

    public static final class RecsVariationSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final RecsVariationSerializer INSTANCE = new RecsVariationSerializer();

        @Override
        public final SerialDescriptor getDescriptor() {
            return RecsVariationSerializer.descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Both inherited elements accept null, so their serializers are wrapped as nullable;
            // id uses the plain int serializer.
            KSerializer nullableSerializer_ = BuiltinSerializersKt.getNullable(AnalyticsMetadata.AnalyticsMetadataSerializer.serializer);
            return new KSerializer[] {
                    nullableSerializer, nullableSerializer_, IntSerializer.INSTANCE, PayloadSerializer.INSTANCE,
            };
        }
        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.RecsVariation", INSTANCE, 4);
            // decisionId and analyticsMetadata are optional, id and payload required.
            builder.addElement("decisionId", true);
            builder.addElement("analyticsMetadata", true);
            builder.addElement("id", false);
            builder.addElement("payload", false);
            descriptor = builder;
        }
        private static final SerialDescriptor descriptor;
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = RecsVariationSerializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            String decisionId_ = null;
            AnalyticsMetadata analyticsMetadata_ = null;
            Payload payload = null;
            // id starts at 0 only as a placeholder; if no id element arrives, bit 4 stays clear
            // and the constructor rejects the object, so this 0 never comes out as a decoded id.
            int id = 0;
            int i = 0;
            int reading = 1;
            while (reading != 0) {
                int index = decoder2.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        i |= 1;
                        decisionId_ = decoder2.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, decisionId_);
                        break;
                    case 1:
                        i |= 2;
                        analyticsMetadata_ = decoder2.decodeNullableSerializableElement(descriptor, 1, AnalyticsMetadata.AnalyticsMetadataSerializer.serializer, analyticsMetadata_);
                        break;
                    case 2:
                        id = decoder2.decodeIntElement(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // payload is read with PayloadSerializer, the same serializer serialize
                        // uses at index 3.
                        payload = decoder2.decodeSerializableElement(descriptor, 3, PayloadSerializer.INSTANCE, payload);
                        i |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            decoder2.endStructure(serialDesc);
            // The mask goes first so Variation can tell which of its two optional fields were
            // present.
            return new RecsVariation(i, decisionId_, analyticsMetadata_, id, payload);
        }
        @Override
        public final void serialize(Encoder encoder, Object value) {
            RecsVariation recs = (RecsVariation) value;
            Intrinsics.checkNotNullParameter(recs, "value");
            SerialDescriptor serialDesc = RecsVariationSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = RecsVariation.Companion;
            // write$Self runs first with the same encoder and descriptor, so anything it writes
            // comes before id and payload.
            write$Self(recs, output, serialDesc);
            // id is written even when it is 0, because it is required and has no default to skip.
            output.encodeIntElement(serialDesc, 2, recs.id);
            output.encodeSerializableElement(descriptor, 3, PayloadSerializer.INSTANCE, recs.payload);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Returns the payload given at construction, fulfilling Variation's accessor.
     */
    @Override
    public final Payload getPayload()
    {
        return payload;
    }
    public static final class Companion {
        public final KSerializer<RecsVariation> serializer() {
            return RecsVariationSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
