/*
 * Serializable recommendation slot that adds a SKU, a slot id and polymorphic product data to the
 * optional variationId inherited from RecsBase. RecsSlotSerializer lays out four elements,
 * variationId first, and on decoding builds a bit mask of the elements seen; the constructor
 * passes that mask to RecsBase, which keeps variationId only if bit 1 is set, then requires bits
 * 2, 4 and 8. productData goes through SealedItemSerializer in both directions.
 */
package choose.response;

import app.analytics.serializers.SealedItemSerializer;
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
public final class RecsSlot extends RecsBase {
    public final String sku;
    public final String slotId;
    public final RecsPayloadBase productData;

    // Used by the generated serializer; "sku", "slotId" and "productData" are required.
    public RecsSlot(int seen, Integer variationId, String sku, String slotId, RecsPayloadBase productData) {
        super(seen, variationId);
        // 0xe is 14, the bits 2, 4 and 8 for sku, slotId and productData; bit 1 belongs to the
        // optional variationId and is masked out. For example a mask of 7 lacks productData, 7 &
        // 14 = 6, so construction fails.
        if (14 != (seen & 0xe)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, RecsSlotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sku = sku;
        this.slotId = slotId;
        this.productData = productData;
    }

    public static final class RecsSlotSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final RecsSlotSerializer INSTANCE = new RecsSlotSerializer();
        @Override
        public final SerialDescriptor getDescriptor() {
            return RecsSlotSerializer.descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            // variationId may be null, so its Integer serializer is wrapped to accept null; the
            // array order matches descriptor indices 0 to 3.
            KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);

            return new KSerializer[] {
                    nullableSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, SealedItemSerializer.INSTANCE,
            };
        }
        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.RecsSlot", INSTANCE, 4);
            // Only variationId is marked optional; the other three must appear in the input.
            builder.addElement("variationId", true);
            builder.addElement("sku", false);
            builder.addElement("slotId", false);
            builder.addElement("productData", false);
            descriptor = builder;
        }
        private static final SerialDescriptor descriptor;
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = RecsSlotSerializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            Integer variationId_ = null;
            String sku_ = null;
            String slotId_ = null;
            RecsPayloadBase productData_ = null;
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
                        // A present but null value still sets bit 1, so variationId ends up null
                        // whether the key was missing or explicitly null.
                        variationId_ = decoder2.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, variationId_);
                        break;
                    case 1:
                        i |= 2;
                        // Strings are decoded directly, without a nullable wrapper, matching the
                        // non-null fields.
                        sku_ = decoder2.decodeStringElement(descriptor, 1);
                        break;
                    case 2:
                        i |= 4;
                        slotId_ = decoder2.decodeStringElement(descriptor, 2);
                        break;
                    case 3:
                        i |= 8;
                        productData_ = decoder2.decodeSerializableElement(descriptor, 3, SealedItemSerializer.INSTANCE, productData_);
                        break;
                    default:
                        // Indices outside 0 to 3 stop decoding with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            decoder2.endStructure(serialDesc);
            // A mask of 15 yields a full slot; 14 leaves variationId null in RecsBase while still
            // passing the required-field check.
            return new RecsSlot(i, variationId_, sku_, slotId_, productData_);
        }
        @Override
        public final void serialize(Encoder encoder, Object value) {
            RecsSlot recs = (RecsSlot) value;
            Intrinsics.checkNotNullParameter(recs, "value");
            SerialDescriptor serialDesc = RecsSlotSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = RecsSlot.Companion;
            // variationId is omitted when it is null unless the encoder asks for defaults to be
            // written, so a null id normally produces no element at all.
            if (output.shouldEncodeElementDefault(descriptor, 0) || recs.variationId != null)
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, recs.variationId);
            // The three required elements are written unconditionally, in descriptor order.
            output.encodeStringElement(descriptor, 1, recs.sku);
            output.encodeStringElement(descriptor, 2, recs.slotId);
            output.encodeSerializableElement(descriptor, 3, SealedItemSerializer.INSTANCE, recs.productData);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer<RecsSlot> serializer() {
            return RecsSlotSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
