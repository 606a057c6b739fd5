/*
 * Holds an application event's six slots (dyType, value, optional currency, productId, quantity
 * and optional cart) and moves them through a structured encoder or decoder. The nested
 * serializer's c reads slots by index into locals and ORs one bit per slot into a mask. The
 * constructor uses that mask to reject a missing required slot and to set any unread optional slot
 * to null. d writes the slots back in index order and omits null optional slots unless t(desc)
 * holds. Slots 2 and 5 take their serializers from the shared static serializers array.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import enums.CurrencyType;
import ma.b0_2;
import ma.n0_2;
import ma.t0_2;
import suppliers.CurrencySupplier;
import choose.payload.ProductSupplier;

@ia.k_2
public final class ApplicationEventProperties extends PredefinedProperties {
    /**
     * One entry per slot; only slots 2 and 5 have entries, built from CurrencySupplier and
     * ProductSupplier, and b, c and d read them through getValue().
     */
    public static final A9.h_2<ia.c_2<Object>>[] serializers;

    
    
    /**
     * Unwrapped from the decoded value's p field; decoding and encoding both pass it through
     * t0_2.a.
     */
    public final int quantity;

    
    public final String productId;

    
    public final CurrencyType currency;

    
    /**
     * Null when slot 5 was not decoded.
     */
    public final List<CartInnerItem> cart;

    public final float value;

    static {
        A9.j_2 lazyMode = A9.j_2.PUBLICATION;
        serializers = new A9.h_2[]{
                null, 
                null, 
                A9.i_2.b(lazyMode, new CurrencySupplier(2)),
                null, 
                null, 
                A9.i_2.b(lazyMode, new ProductSupplier(2)),
        };
    }

    public ApplicationEventProperties(int seen1, String dyType, float value, CurrencyType currency, String productId, A9.s_2 quantity, List cart) {
        super(seen1, dyType);
        // dyType, value, productId and quantity are required
        if ((seen1 & 27) != 27) {
            // Worked case: reading slots 0, 1, 2 and 4 gives mask 1+2+4+16 = 23, and 23 & 27 = 19,
            // so the missing productId (bit 8) lands here; throw null then ends construction with
            // a NullPointerException if the call returns.
            Z9.v_2.b(seen1, 27, ApplicationEventPropertiesSerializer.INSTANCE.a());
            throw null;
        }
        this.value = value;
        if ((seen1 & 4) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        this.productId = productId;
        // Reached only when bit 16 passed the check above, meaning slot 4 was read into quantity.
        this.quantity = quantity.p;
        if ((seen1 & 32) == 0) {
            this.cart = null;
        } else {
            this.cart = cart;
        }
    }

    public static final ApplicationEventPropertiesCompanion Companion = new ApplicationEventPropertiesCompanion();

    public static final class ApplicationEventPropertiesCompanion {
        
        public final ia.c_2<ApplicationEventProperties> serializer() {
            return ApplicationEventPropertiesSerializer.INSTANCE;
        }
    }

    public static final class ApplicationEventPropertiesSerializer implements ma.B_2 {
        /** The single instance of this serializer. */
        public static final ApplicationEventPropertiesSerializer INSTANCE = new ApplicationEventPropertiesSerializer();
        private static final ka.e_2 descriptor;

        static {
            // Declares six slots; the true flags mark currency and cart as the optional slots, and
            // their positions 2 and 5 match the serializers array.
            b0_2 builder = new b0_2("com.weldevex.sdk.wrapper.core.models.event.ApplicationEventProperties", INSTANCE, 6);
            descriptor = builder;
            builder.l("dyType", false);
            builder.l("value", false);
            builder.l("currency", true);
            builder.l("productId", false);
            builder.l("quantity", false);
            builder.l("cart", true);
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] lazySerializers = serializers;
            // Optional slots 2 and 5 are passed through ja.a_2.b; slot 1 uses ma.A_2.a and slot 4
            // uses t0_2.a, consistent with the i and g calls in c.
            ia.c_2 nullableSerializer = ja.a_2.b(lazySerializers[2].getValue());
            ia.c_2 nullableSerializer2 = ja.a_2.b(lazySerializers[5].getValue());
            n0_2 stringSerializer = n0_2.a;
            return new ia.c_2[]{
                    stringSerializer, 
                    ma.A_2.a, 
                    nullableSerializer, 
                    stringSerializer, 
                    t0_2.a,
                    nullableSerializer2, 
            };
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 beginStructure = decoder.b(desc);
            A9.h_2<ia.c_2<Object>>[] lazySerializers = serializers;
            String dyType = null;
            List cart = null;
            A9.s_2 quantity = null;
            CurrencyType currency = null;
            String productId = null;
            float value = 0.0f;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = beginStructure.k(desc);
                // Any index other than -1 is dispatched to its slot; -1 ends the loop, and an
                // index outside 0..5 throws ia.n_2.
                if (index != -1) {
                    if (index == 0) {
                        dyType = beginStructure.y(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        value = beginStructure.i(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        currency = (CurrencyType) beginStructure.D(desc, 2, lazySerializers[2].getValue(), currency);
                        seen |= 4;
                    } else if (index == 3) {
                        productId = beginStructure.y(desc, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        // Slot 4 is read through t0_2.a into the wrapper that the constructor
                        // unwraps.
                        quantity = beginStructure.g(desc, 4, t0_2.a, quantity);
                        seen |= 16;
                    } else if (index == 5) {
                        cart = (List) beginStructure.D(desc, 5, lazySerializers[5].getValue(), cart);
                        seen |= 32;
                    } else {
                        throw new ia.n_2(index);
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.c(desc);
            return new ApplicationEventProperties(seen, dyType, value, currency, productId, quantity, cart);
        }

        @Override
        public final void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            ApplicationEventProperties properties = (ApplicationEventProperties) value;
            O9.p_2.f(properties, "value");
            ka.e_2 desc = descriptor;
            la.b_2 beginStructure = encoder.b(desc);
            beginStructure.v(desc, 0, properties.dyType);
            A9.h_2<ia.c_2<Object>>[] lazySerializers = serializers;
            // value is written unconditionally at slot 1, as are the other required slots 0, 3 and
            // 4.
            beginStructure.g(desc, 1, properties.value);
            // optional fields are written only when set or when defaults are encoded
            if (beginStructure.t(desc) || properties.currency != null) {
                beginStructure.A(desc, 2, lazySerializers[2].getValue(), properties.currency);
            }
            beginStructure.v(desc, 3, properties.productId);
            // quantity is wrapped again in a new A9.s_2 so that slot 4 matches the t0_2.a
            // serializer used when decoding.
            beginStructure.m(desc, 4, t0_2.a, new A9.s_2(properties.quantity));
            if (beginStructure.t(desc) || properties.cart != null) {
                beginStructure.A(desc, 5, lazySerializers[5].getValue(), properties.cart);
            }
            beginStructure.c(desc);
        }
    }
}
