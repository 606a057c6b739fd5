/*
 * Serializable payload that couples a decision type with store recommendation slots,
 * StoreRecsSlots, which is encoded by StoreRecsDataSerializer. StoreRecsPayloadSerializer maps
 * type to element 0 and data to element 1; decoding marks each element it reads in a two-bit mask,
 * and the mask-taking constructor throws unless both bits are present. Callers building one
 * directly use the two-argument constructor, which rejects null arguments.
 */
package choose.response;

import app.analytics.serializers.DecisionTypeSerializer;
import app.analytics.serializers.StoreRecsDataSerializer;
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
import enums.DecisionType;

@Serializable
public final class StoreRecsPayload extends Payload {
    public final DecisionType type;
    public final StoreRecsSlots data;

    // Used by the generated serializer; "type" and "data" are both required.
    public StoreRecsPayload(int seen, DecisionType type, StoreRecsSlots data) {
        super();
        // 3 covers bit 1 for type and bit 2 for data; input with only data gives mask 2, 2 & 3 =
        // 2, not 3, so a missing-field exception is raised naming the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, StoreRecsPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.data = data;
    }

    /**
     * A null type or data fails immediately in the Intrinsics checks before any field is assigned.
     */
    public StoreRecsPayload(DecisionType type, StoreRecsSlots data) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        this.type = type;
        this.data = data;
    }

    public static final class StoreRecsPayloadSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final StoreRecsPayloadSerializer INSTANCE = new StoreRecsPayloadSerializer();
        @Override
        public final SerialDescriptor getDescriptor() {
            return StoreRecsPayloadSerializer.descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers in index order: DecisionTypeSerializer for type and
            // StoreRecsDataSerializer for data, the same pair used by deserialize and serialize.
            return new KSerializer[] {DecisionTypeSerializer.INSTANCE, StoreRecsDataSerializer.INSTANCE};
        }
        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.StoreRecsPayload", INSTANCE, 2);
            // Neither element is optional, so the decoder expects both keys.
            builder.addElement("type", false);
            builder.addElement("data", false);
            descriptor = builder;
        }
        private static final SerialDescriptor descriptor;
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = StoreRecsPayloadSerializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            DecisionType type_ = null;
            int i = 0;
            int reading = 1;
            StoreRecsSlots data = null;
            // The loop ends when decodeElementIndex returns -1; index 0 fills type_, index 1 fills
            // data, and each earlier value is supplied as the previous value for that element.
            while (reading != 0) {
                int index = decoder2.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Only indices 0 and 1 exist in the descriptor, so anything else is an
                            // error.
                            throw new UnknownFieldException(index);
                        } else {
                            data = decoder2.decodeSerializableElement(descriptor, 1, StoreRecsDataSerializer.INSTANCE, data);
                            i |= 2;
                        }
                    } else {
                        type_ = decoder2.decodeSerializableElement(descriptor, 0, DecisionTypeSerializer.INSTANCE, type_);
                        i |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            decoder2.endStructure(serialDesc);
            // Decoded values go through the mask-checking constructor, never the null-checking
            // one.
            return new StoreRecsPayload(i, type_, data);
        }
        @Override
        public final void serialize(Encoder encoder, Object value) {
            StoreRecsPayload storeRecsPayload = (StoreRecsPayload) value;
            Intrinsics.checkNotNullParameter(storeRecsPayload, "value");
            SerialDescriptor serialDesc = StoreRecsPayloadSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = StoreRecsPayload.Companion;

            // Serialization has no optional branch: type and data are always encoded, in that
            // order.
            output.encodeSerializableElement(descriptor, 0, DecisionTypeSerializer.INSTANCE, storeRecsPayload.type);
            output.encodeSerializableElement(descriptor, 1, StoreRecsDataSerializer.INSTANCE, storeRecsPayload.data);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer<StoreRecsPayload> serializer() {
            return StoreRecsPayloadSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
