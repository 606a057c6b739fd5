/*
 * Holds a cart sync event's four slots (dyType, value, optional currency and required cart) and
 * moves them through a structured encoder or decoder. The nested serializer's c reads slots by
 * index and marks each one with a bit in a mask, which the constructor checks before it assigns
 * fields. d writes the slots back in the same order. Here cart is required, so it is decoded with
 * g, encoded with m and never null-gated.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import enums.CurrencyType;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class SyncCartEventProperties extends PredefinedProperties {
    /**
     * Entries exist only at slots 2 (currency) and 3 (cart), from CurrencySerializerProvider and
     * CartListSupplier; the four positions line up with the descriptor slots.
     */
    public static final A9.h_2<ia.c_2<Object>>[] serializers;

    
    public final CurrencyType currency;

    
    /**
     * Assigned without a mask test because slot 3 is required; it holds whatever g decoded for
     * slot 3.
     */
    public final List<CartInnerItem> cart;

    public final float value;

    static {
        A9.j_2 lazyMode = A9.j_2.PUBLICATION;
        serializers = new A9.h_2[]{
                null, 
                null,
                A9.i_2.b(lazyMode, new CurrencySerializerProvider()), 
                A9.i_2.b(lazyMode, new CartListSupplier()), 
        };
    }

    public SyncCartEventProperties(int seen1, String dyType, float value, CurrencyType currency, List cart) {
        super(seen1, dyType);
        // dyType, value and cart are required
        if ((seen1 & 11) != 11) {
            // 11 is 1+2+8, the bits for slots 0, 1 and 3; a payload with only dyType and value
            // gives mask 3, and 3 & 11 = 3, so the missing cart ends construction here.
            Z9.v_2.b(seen1, 11, SyncCartEventPropertiesSerializer.INSTANCE.a());
            throw null;
        }
        this.value = value;
        // currency is slot 2 (bit 4), and it is the only field here left null when unread.
        if ((seen1 & 4) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        this.cart = cart;
    }

    public static final SyncCartEventPropertiesCompanion Companion = new SyncCartEventPropertiesCompanion();

    public static final class SyncCartEventPropertiesCompanion {
        
        public final ia.c_2<SyncCartEventProperties> serializer() {
            return SyncCartEventPropertiesSerializer.INSTANCE;
        }
    }

    public static final class SyncCartEventPropertiesSerializer implements ma.B_2 {
        /** The single instance of this serializer. */
        public static final SyncCartEventPropertiesSerializer INSTANCE = new SyncCartEventPropertiesSerializer();
        private static final ka.e_2 descriptor;

        static {
            // Four slots; only currency carries the optional flag, so it alone gets a ja.a_2.b
            // wrapper in b and a null check in d.
            b0_2 builder = new b0_2("com.weldevex.sdk.wrapper.core.models.event.SyncCartEventProperties", INSTANCE, 4);
            descriptor = builder;
            builder.l("dyType", false);
            builder.l("value", false);
            builder.l("currency", true);
            builder.l("cart", false);
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            // Slot 3 uses the cart serializer directly rather than wrapped, because the
            // constructor requires that slot.
            A9.h_2<ia.c_2<Object>>[] lazySerializers = serializers;
            return new ia.c_2[]{
                    n0_2.a, 
                    ma.A_2.a, 
                    ja.a_2.b(lazySerializers[2].getValue()), 
                    lazySerializers[3].getValue(),
            };
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 beginStructure = decoder.b(desc);
            A9.h_2<ia.c_2<Object>>[] lazySerializers = serializers;
            CurrencyType currency = null;
            List cart = null;
            float value = 0.0f;
            String dyType = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = beginStructure.k(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    dyType = beginStructure.y(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    value = beginStructure.i(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    currency = (CurrencyType) beginStructure.D(desc, 2, lazySerializers[2].getValue(), currency);
                    seen |= 4;
                } else if (index == 3) {
                    // Required cart is read with g, unlike currency's D, and the prior local is
                    // handed in.
                    cart = (List) beginStructure.g(desc, 3, lazySerializers[3].getValue(), cart);
                    seen |= 8;
                } else {
                    throw new ia.n_2(index);
                }
            }
            beginStructure.c(desc);
            return new SyncCartEventProperties(seen, dyType, value, currency, cart);
        }

        @Override
        public final void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            SyncCartEventProperties properties = (SyncCartEventProperties) value;
            O9.p_2.f(properties, "value");
            ka.e_2 desc = descriptor;
            la.b_2 beginStructure = encoder.b(desc);
            beginStructure.v(desc, 0, properties.dyType);
            A9.h_2<ia.c_2<Object>>[] lazySerializers = serializers;
            beginStructure.g(desc, 1, properties.value);
            // optional field is written only when set or when defaults are encoded
            if (beginStructure.t(desc) || properties.currency != null) {
                beginStructure.A(desc, 2, lazySerializers[2].getValue(), properties.currency);
            }
            // cart is written with m unconditionally, as required slot 3.
            beginStructure.m(desc, 3, lazySerializers[3].getValue(), properties.cart);
            beginStructure.c(desc);
        }
    }
}
