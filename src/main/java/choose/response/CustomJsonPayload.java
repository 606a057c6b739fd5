/*
 * A Payload variant carrying a DecisionType and a data string, with a kotlinx.serialization
 * serializer for its two required elements. The type element is encoded with
 * DecisionTypeSerializer directly. The data element uses a contextual string serializer built
 * lazily from the static serializers array, whose slot 0 stays null because type never reads it.
 * Deserialization collects a bit mask and calls the mask constructor, which rejects input lacking
 * either element. Code that builds the payload itself uses the two-argument constructor, which
 * rejects null arguments instead.
 */
package choose.response;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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

import app.analytics.serializers.DecisionTypeSerializer;
import enums.DecisionType;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CustomJsonPayload extends Payload {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only index 1 is populated, and it is set in the static block at
     * the end of the class.
     */
    public static final Lazy<KSerializer<Object>>[] serializers;
    public final DecisionType type;
    public final String data;
    /**
     * Bit 1 is type and bit 2 is data, and both are required. Mask 2 (type missing) fails.
     */
    public CustomJsonPayload(int mask, DecisionType type, String data) {
        super();
        // Example: mask 1, with only type decoded, gives 1 & 3 = 1, so the missing data element is
        // reported.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, CustomJsonPayloadSerializer.instance.getDescriptor());
            // Unreachable; it only ends the branch after the throwing call.
            throw null;
        }
        this.type = type;
        this.data = data;
    }
    public static final class CustomJsonPayloadSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final CustomJsonPayloadSerializer instance = new CustomJsonPayloadSerializer();
        private static final SerialDescriptor descriptor;
        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.CustomJsonPayload", instance, 2);
            builder.addElement("type", false);
            builder.addElement("data", false);
            descriptor = builder;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] serializers = CustomJsonPayload.serializers;
            // type uses DecisionTypeSerializer rather than the array, because serializers[0] is
            // null; data takes the lazily built contextual serializer.
            return new KSerializer[]{DecisionTypeSerializer.INSTANCE, serializers[1].getValue()};
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = CustomJsonPayloadSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy<KSerializer<Object>>[] serializers = CustomJsonPayload.serializers;
            DecisionType type = null;
            int decoding = 1;
            int bitMask = 0;
            String data = null;
            while (decoding != 0) {
                int i = input.decodeElementIndex(descriptor);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            throw new UnknownFieldException(i);
                        }
                        // The same lazy contextual serializer is used here and in serialize, so
                        // decoding and encoding of data agree.
                        data = (String) input.decodeSerializableElement(descriptor, 1, serializers[1].getValue(), data);
                        bitMask |= 2;
                    } else {
                        // The earlier type is passed as the previous value in case the key
                        // repeats.
                        type = (DecisionType) input.decodeSerializableElement(descriptor, 0, DecisionTypeSerializer.INSTANCE, type);
                        bitMask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            input.endStructure(descriptor);
            // Only a bitMask with both low bits set, that is 3, passes the constructor check.
            return new CustomJsonPayload(bitMask, type, data);
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CustomJsonPayload value = (CustomJsonPayload) obj;
            // Fails on a null object before the structure is opened.
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = CustomJsonPayloadSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy<KSerializer<Object>>[] serializers = CustomJsonPayload.serializers;
            // Both elements are required, so they are written unconditionally, in index order.
            output.encodeSerializableElement(descriptor, 0, DecisionTypeSerializer.INSTANCE, value.type);
            output.encodeSerializableElement(descriptor, 1, serializers[1].getValue(), value.data);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<CustomJsonPayload> serializer() {
            return CustomJsonPayload.CustomJsonPayloadSerializer.instance;
        }
    }
    /**
     * Direct construction path. Both arguments are checked before any field is set.
     */
    public CustomJsonPayload(DecisionType type, String data) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        this.type = type;
        this.data = data;
    }
    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Runs after the earlier static fields. The Lazy at index 1 builds its serializer through
        // StringSerializerProvider only on the first getValue().
        serializers = new Lazy[]{null, LazyKt.lazy(mode, new StringSerializerProvider())};
    }
}
