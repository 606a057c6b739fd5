package choose.response;

import java.lang.reflect.InvocationTargetException;

import ma.G_2;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class StoreRecsSlot extends RecsBase {
    public final String sku;
    public final String slotId;
    public final StoreRecsProductData productData;
    public static final StoreRecsSlotCompanion Companion = new StoreRecsSlotCompanion();

    public static final class StoreRecsSlotSerializer implements ma.B_2 {
        public static final StoreRecsSlotSerializer serializer = new StoreRecsSlotSerializer();
        private static final ka.e_2 descriptor;
        static {
            // Element order sets the field indices used in b, c and d: 0 variationId (optional), 1
            // sku, 2 slotId, 3 productData (required).
            b0_2 desc = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.response.StoreRecsSlot", serializer, 4);
            desc.l("variationId", true);
            desc.l("sku", false);
            desc.l("slotId", false);
            desc.l("productData", false);
            descriptor = desc;
        }
        @Override
        public final ka.e_2 a() {
            return descriptor;
        }
        @Override
        public final ia.c_2<?>[] b() {
            ia.c_2 nullableInt = ja.a_2.b(G_2.a);
            ia.c_2 stringSerializer = n0_2.a;
            // The serializers must be in descriptor element order. Only variationId may be null.
            return new ia.c_2[]{nullableInt, stringSerializer, stringSerializer, StoreRecsProductData.StoreRecsProductDataSerializer.INSTANCE};
        }
        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 dec = decoder.b(desc);
            // Bit n is set once field n is decoded, and the constructor checks these bits for
            // required fields.
            int index = 0;
            Integer variationId = null;
            String sku = null;
            String slotId = null;
            StoreRecsProductData productData = null;
            boolean idx = true;
            while (idx) {
                // -1 ends the loop. Any index outside 0 to 3 throws.
                int fieldIndex = dec.k(desc);
                switch (fieldIndex) {
                    case -1:
                        idx = false;
                        break;
                    case 0:
                        variationId = dec.D(desc, 0, G_2.a, variationId);
                        index = index | 1;
                        break;
                    case 1:
                        sku = dec.y(desc, 1);
                        index = index | 2;
                        break;
                    case 2:
                        slotId = dec.y(desc, 2);
                        index = index | 4;
                        break;
                    case 3:
                        productData = dec.g(desc, 3, StoreRecsProductData.StoreRecsProductDataSerializer.INSTANCE, productData);
                        index = index | 8;
                        break;
                    default:
                        throw new ia.n_2(fieldIndex);
                }
            }
            dec.c(desc);
            return new StoreRecsSlot(index, variationId, sku, slotId, productData);
        }
        @Override
        public final void d(la.d_2 encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
            StoreRecsSlot value = (StoreRecsSlot) obj;
            O9.p_2.f(value, "value");
            ka.e_2 desc = descriptor;
            la.b_2 enc = encoder.b(desc);
            StoreRecsSlot.Companion.getClass();
            // variationId is optional and written only when set or when defaults are encoded
            if (enc.t(desc) || value.variationId != null) {
                enc.A(desc, 0, G_2.a, value.variationId);
            }
            enc.v(desc, 1, value.sku);
            enc.v(desc, 2, value.slotId);
            enc.m(desc, 3, StoreRecsProductData.StoreRecsProductDataSerializer.INSTANCE, value.productData);
            enc.c(desc);
        }
    }

    public static final class StoreRecsSlotCompanion {
        public final ia.c_2<StoreRecsSlot> serializer() {
            return StoreRecsSlotSerializer.serializer;
        }
    }

    public StoreRecsSlot(int seen, Integer variationId, String sku, String slotId, StoreRecsProductData productData) {
        super(seen, variationId);
        // sku, slotId and productData (bits 1 to 3) are required
        if (14 != (seen & 14)) {
            // Example: seen = 7 (variationId, sku, slotId) gives 7 & 14 = 6, which is not 14, so
            // the missing productData fails here.
            Z9.v_2.b(seen, 14, StoreRecsSlotSerializer.serializer.a());
            // Throwing here means a slot with a required field missing never reaches the
            // assignments below.
            throw null;
        }
        this.sku = sku;
        this.slotId = slotId;
        this.productData = productData;
    }
}
