/*
 * Store-recommendation kind of Variation that adds a numeric id and a payload to the inherited
 * decisionId and analyticsMetadata. Its serializer declares four elements, with the two inherited
 * ones first and marked optional. deserialize collects them with a presence mask; the constructor
 * passes that mask to Variation and then checks it for the two required elements. serialize has
 * Variation.write$Self write the inherited elements before it writes id and payload, so the
 * element indices of the two classes must line up.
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

import java.lang.reflect.InvocationTargetException;

import app.analytics.serializers.PayloadSerializer;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class StoreRecsVariation extends Variation {
    /**
     * Read and written as the element named id.
     */
    public final int numericId;
    /**
     * Also returned by getPayload, the accessor that Variation declares abstract.
     */
    public final Payload payload;
    public static final StoreRecsVariationCompanion Companion = new StoreRecsVariationCompanion();

    public static final class StoreRecsVariationSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final StoreRecsVariationSerializer serializer = new StoreRecsVariationSerializer();
        private static final SerialDescriptor descriptor;
        static {
            // Indices 0 and 1 must match the ones that Variation.write$Self and the Variation
            // constructor use for decisionId and analyticsMetadata.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.StoreRecsVariation", serializer, 4);
            desc.addElement("decisionId", true);
            desc.addElement("analyticsMetadata", true);
            desc.addElement("id", false);
            desc.addElement("payload", false);
            descriptor = desc;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order matches the descriptor; the nested metadata is nullable and uses
            // AnalyticsMetadata's own serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AnalyticsMetadata.AnalyticsMetadataSerializer.serializer), IntSerializer.INSTANCE, PayloadSerializer.INSTANCE};
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            int index = 0;
            // Starts at 0, but if the element never arrives the constructor throws, so this
            // default is never stored.
            int id = 0;
            String decisionId = null;
            AnalyticsMetadata analyticsMetadata = null;
            Payload payload = null;
            boolean idx = true;
            while (idx) {
                int fieldIndex = dec.decodeElementIndex(desc);
                switch (fieldIndex) {
                    case -1:
                        idx = false;
                        break;
                    case 0:
                        decisionId = dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, decisionId);
                        index = index | 1;
                        break;
                    case 1:
                        // Nested metadata follows AnalyticsMetadata's rule, so an object present
                        // here that lacks any of its six fields fails the whole decode.
                        analyticsMetadata = dec.decodeNullableSerializableElement(desc, 1, AnalyticsMetadata.AnalyticsMetadataSerializer.serializer, analyticsMetadata);
                        index = index | 2;
                        break;
                    case 2:
                        id = dec.decodeIntElement(desc, 2);
                        index = index | 4;
                        break;
                    case 3:
                        payload = dec.decodeSerializableElement(desc, 3, PayloadSerializer.INSTANCE, payload);
                        index = index | 8;
                        break;
                    default:
                        throw new UnknownFieldException(fieldIndex);
                }
            }
            dec.endStructure(desc);
            // For example, decisionId and id alone give mask 5; 5 & 12 is 4, so the constructor
            // reports payload missing.
            return new StoreRecsVariation(index, decisionId, analyticsMetadata, id, payload);
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            StoreRecsVariation value = (StoreRecsVariation) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            StoreRecsVariation.Companion.getClass();
            // Writes elements 0 and 1, skipping each when it is null unless the encoder asks for
            // defaults.
            Variation.write$Self(value, enc, desc);
            enc.encodeIntElement(desc, 2, value.numericId);
            enc.encodeSerializableElement(desc, 3, PayloadSerializer.INSTANCE, value.payload);
            enc.endStructure(desc);
        }
    }

    public static final class StoreRecsVariationCompanion {
        public final KSerializer<StoreRecsVariation> serializer() {
            return StoreRecsVariationSerializer.serializer;
        }
    }

    @Override
    public final Payload getPayload() {
        return this.payload;
    }

    public StoreRecsVariation(int seen, String decisionId, AnalyticsMetadata analyticsMetadata, int numericId, Payload payload) {
        // The superclass keeps decisionId and analyticsMetadata only when bits 0 and 1 are set,
        // and sets them to null otherwise.
        super(seen, decisionId, analyticsMetadata);
        // id and payload (bits 2 and 3) are required
        if (12 != (seen & 12)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 12, StoreRecsVariationSerializer.serializer.getDescriptor());
            throw null;
        }
        this.numericId = numericId;
        this.payload = payload;
    }
}
