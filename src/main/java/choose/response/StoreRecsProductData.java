/*
 * Serializable polymorphic payload carrying a single optional group identifier, read and written
 * under the key group_id. StoreRecsProductDataSerializer decodes that one element, builds an
 * instance through the int constructor and then assigns groupId itself, leaving it null when the
 * key is absent. On encoding a null groupId is skipped unless the encoder asks for defaults, so a
 * default instance may produce an empty structure.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class StoreRecsProductData extends PolymorphicPayload {
    /**
     * Mutable and nullable; the serializer assigns it after construction.
     */
    public String groupId;
    public StoreRecsProductData() {
        this.groupId = null;
    }

    // Used by the generated serializer, which sets groupId itself.
    public StoreRecsProductData(int i) {
        // Passes 0 to PolymorphicPayload's int constructor and sets nothing here, so groupId
        // starts as null until deserialize assigns it.
        super(0);
    }

    public static final class StoreRecsProductDataSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final StoreRecsProductDataSerializer INSTANCE = new StoreRecsProductDataSerializer();
        @Override
        public final SerialDescriptor getDescriptor() {
            return StoreRecsProductDataSerializer.descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            // group_id may hold null, so the string serializer is made nullable.
            KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

            return new KSerializer[] {nullableSerializer};
        }
        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.StoreRecsProductData", INSTANCE, 1);
            // The serial name group_id differs from the field name groupId; true marks it
            // optional.
            builder.addElement("group_id", true);
            descriptor = builder;
        }
        private static final SerialDescriptor descriptor;
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = StoreRecsProductDataSerializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            String groupId_ = null;
            int i = 0;
            int reading = 1;
            while (reading != 0) {
                int index = decoder2.decodeElementIndex(descriptor);
                if (index != -1) {
                    // The descriptor has only index 0, so any other index throws.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    groupId_ = decoder2.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, groupId_);
                    // i becomes 1 once group_id is seen, even if its value was null.
                    i = 1;
                } else {
                    reading = 0;
                }
            }
            decoder2.endStructure(serialDesc);
            StoreRecsProductData result_ = new StoreRecsProductData(0);
            // Both branches give null when the key was absent, since groupId_ starts null; for
            // input whose group_id is g1, i is 1 and groupId becomes g1.
            if (i == 0) {
                result_.groupId = null;
            } else {
                result_.groupId = groupId_;
            }
            return result_;
        }
        @Override
        public final void serialize(Encoder encoder, Object value) {
            StoreRecsProductData storeRecsProductData = (StoreRecsProductData) value;
            Intrinsics.checkNotNullParameter(storeRecsProductData, "value");
            String groupId_ = storeRecsProductData.groupId;
            SerialDescriptor serialDesc = StoreRecsProductDataSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = StoreRecsProductData.Companion;
            // A null groupId is left out unless the encoder is configured to encode defaults; a
            // non-null one is always written.
            if (output.shouldEncodeElementDefault(descriptor, 0) || groupId_ != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, groupId_);
            }
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer<StoreRecsProductData> serializer() {
            return StoreRecsProductDataSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
