/*
 * Serializable payload pairing a decision type with its recommendation slots.
 * RecsPayloadSerializer reads and writes the two fields in a fixed structure, type at index 0 and
 * data at index 1, using DecisionTypeSerializer and RecsDataSerializer. Decoding records each
 * field it sees as a bit in a mask and passes that mask to a constructor that refuses the object
 * unless both bits are set; the public constructor takes both values directly and rejects nulls.
 */
package choose.response;

import app.analytics.serializers.DecisionTypeSerializer;
import app.analytics.serializers.RecsDataSerializer;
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
public final class RecsPayload extends Payload {
    public final DecisionType type;
    public final Slots data;

    // Used by the generated serializer; "type" and "data" are both required.
    public RecsPayload(int seen, DecisionType type, Slots data) {
        super();
        // Both bits must be set: a mask of 1 (type only) gives 1 & 3 = 1, which fails, while 3
        // passes; a failure reports the mask against the required mask 3 and the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RecsPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.data = data;
    }

    /**
     * Direct construction for callers; both arguments are checked for null before being stored.
     */
    public RecsPayload(DecisionType type, Slots data) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        this.type = type;
        this.data = data;
    }

    public static final class RecsPayloadSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final RecsPayloadSerializer INSTANCE = new RecsPayloadSerializer();
        @Override
        public final SerialDescriptor getDescriptor() {
            return RecsPayloadSerializer.descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order follows the descriptor indices: slot 0 for type, slot 1 for data.
            return new KSerializer[]{DecisionTypeSerializer.INSTANCE, RecsDataSerializer.INSTANCE};
        }
        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.RecsPayload", INSTANCE, 2);
            // The false flag marks each element as not optional, so its absence is caught by the
            // constructor's mask check.
            builder.addElement("type", false);
            builder.addElement("data", false);
            descriptor = builder;
        }
        private static final SerialDescriptor descriptor;
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = RecsPayloadSerializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            DecisionType type_ = null;
            int i = 0;
            int reading = 1;
            Slots data = null;
            // Reads elements in whatever order the decoder returns them until it reports -1 for
            // the end of the structure; a repeated index decodes again, with the earlier value
            // passed as the previous one, and sets the same bit.
            while (reading != 0) {
                int index = decoder2.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index beyond the two declared elements is rejected rather than
                            // skipped.
                            throw new UnknownFieldException(index);
                        } else {
                            data = decoder2.decodeSerializableElement(descriptor, 1, RecsDataSerializer.INSTANCE, data);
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
            // The mask i holds bit 1 for type and bit 2 for data, so a missing field surfaces here
            // as a missing-field exception.
            return new RecsPayload(i, type_, data);
        }
        @Override
        public final void serialize(Encoder encoder, Object value) {
            RecsPayload recs = (RecsPayload) value;
            Intrinsics.checkNotNullParameter(recs, "value");
            SerialDescriptor serialDesc = RecsPayloadSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = RecsPayload.Companion;

            // Both elements are always written, since neither has a default to omit.
            output.encodeSerializableElement(descriptor, 0, DecisionTypeSerializer.INSTANCE, recs.type);
            output.encodeSerializableElement(descriptor, 1, RecsDataSerializer.INSTANCE, recs.data);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer<RecsPayload> serializer() {
            return RecsPayloadSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
