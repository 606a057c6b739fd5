/*
 * Serializable store-recommendation slot carrying an SKU, a slot ID and product data, with the
 * optional variationId passed to RecsBase. Its serializer maps four descriptor elements to these
 * values. deserialize gathers them with a presence bit mask and passes the mask to the
 * constructor, which checks that the three required elements arrived. serialize writes variationId
 * only when it is non-null or when the encoder asks for defaults, and always writes the other
 * three.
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

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class StoreRecsSlot extends RecsBase {
    public final String sku;
    public final String slotId;
    public final StoreRecsProductData productData;
    /**
     * Returns the serializer singleton for this class.
     */
    public static final StoreRecsSlotCompanion Companion = new StoreRecsSlotCompanion();

    public static final class StoreRecsSlotSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final StoreRecsSlotSerializer serializer = new StoreRecsSlotSerializer();
        private static final SerialDescriptor descriptor;
        static {
            // Four elements; only variationId at index 0 is flagged optional, which matches the
            // constructor's required mask of 14.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.StoreRecsSlot", serializer, 4);
            desc.addElement("variationId", true);
            desc.addElement("sku", false);
            desc.addElement("slotId", false);
            desc.addElement("productData", false);
            descriptor = desc;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            // variationId is the only nullable child; sku and slotId share one plain string
            // serializer, so null is not accepted for them.
            return new KSerializer[]{nullableInt, stringSerializer, stringSerializer, StoreRecsProductData.StoreRecsProductDataSerializer.INSTANCE};
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            // Presence mask: bit 0 is variationId, bit 1 sku, bit 2 slotId and bit 3 productData,
            // so all four together give 15.
            int index = 0;
            Integer variationId = null;
            String sku = null;
            String slotId = null;
            StoreRecsProductData productData = null;
            boolean idx = true;
            while (idx) {
                int fieldIndex = dec.decodeElementIndex(desc);
                switch (fieldIndex) {
                    case -1:
                        idx = false;
                        break;
                    case 0:
                        variationId = dec.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, variationId);
                        index = index | 1;
                        break;
                    case 1:
                        // Read as a plain string with no earlier value, so a repeated sku key
                        // overwrites the last one.
                        sku = dec.decodeStringElement(desc, 1);
                        index = index | 2;
                        break;
                    case 2:
                        slotId = dec.decodeStringElement(desc, 2);
                        index = index | 4;
                        break;
                    case 3:
                        // Decoded with the product-data serializer; the earlier value is passed
                        // in.
                        productData = dec.decodeSerializableElement(desc, 3, StoreRecsProductData.StoreRecsProductDataSerializer.INSTANCE, productData);
                        index = index | 8;
                        break;
                    default:
                        throw new UnknownFieldException(fieldIndex);
                }
            }
            // The structure is closed before the constructor's check, so a missing field is
            // reported only after the whole object has been read.
            dec.endStructure(desc);
            // The raw mask goes to the constructor, which passes it to RecsBase and also checks it
            // for the required fields.
            return new StoreRecsSlot(index, variationId, sku, slotId, productData);
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            StoreRecsSlot value = (StoreRecsSlot) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            StoreRecsSlot.Companion.getClass();
            // variationId is optional and written only when set or when defaults are encoded
            if (enc.shouldEncodeElementDefault(desc, 0) || value.variationId != null) {
                enc.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.variationId);
            }
            enc.encodeStringElement(desc, 1, value.sku);
            enc.encodeStringElement(desc, 2, value.slotId);
            enc.encodeSerializableElement(desc, 3, StoreRecsProductData.StoreRecsProductDataSerializer.INSTANCE, value.productData);
            enc.endStructure(desc);
        }
    }

    public static final class StoreRecsSlotCompanion {
        public final KSerializer<StoreRecsSlot> serializer() {
            return StoreRecsSlotSerializer.serializer;
        }
    }

    /**
     * seen is the presence mask from deserialize; the superclass is built first, before a missing
     * required field can throw.
     */
    public StoreRecsSlot(int seen, Integer variationId, String sku, String slotId, StoreRecsProductData productData) {
        super(seen, variationId);
        // sku, slotId and productData (bits 1 to 3) are required
        if (14 != (seen & 14)) {
            // For example, seen 11 (binary 1011) lacks bit 2, so 11 & 14 is 10 and slotId is
            // reported missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 14, StoreRecsSlotSerializer.serializer.getDescriptor());
            throw null;
        }
        this.sku = sku;
        this.slotId = slotId;
        this.productData = productData;
    }
}
