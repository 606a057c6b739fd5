/*
 * Holds the add-to-wishlist event's three slots (dyType, productId and optional size) and moves
 * them through a structured encoder or decoder. The nested serializer's c collects slots by index
 * and tracks which ones it read in a bit mask that the constructor checks. d writes the slots back
 * in slot order and leaves size out when it is null, unless t(desc) says otherwise.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;

import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class AddToWishListEventProperties extends PredefinedProperties {
    
    public final String productId;

    
    public final String size;

    public AddToWishListEventProperties(int seen1, String dyType, String productId, String size) {
        super(seen1, dyType);
        // dyType and productId are required
        if ((seen1 & 3) != 3) {
            // 3 is the bits for slots 0 and 1; a decode that never sees productId yields mask 1 or
            // 5, and 5 & 3 = 1 fails the check.
            Z9.v_2.b(seen1, 3, AddToWishListEventPropertiesSerializer.INSTANCE.a());
            throw null;
        }
        this.productId = productId;
        // size is slot 2 (bit 4), so any mask without 4 leaves it null.
        if ((seen1 & 4) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
    }

    public static final AddToWishListEventPropertiesCompanion Companion = new AddToWishListEventPropertiesCompanion();

    public static final class AddToWishListEventPropertiesCompanion {
        
        public final ia.c_2<AddToWishListEventProperties> serializer() {
            return AddToWishListEventPropertiesSerializer.INSTANCE;
        }
    }

    public static final class AddToWishListEventPropertiesSerializer implements ma.B_2 {
        /** The single instance of this serializer. */
        public static final AddToWishListEventPropertiesSerializer INSTANCE = new AddToWishListEventPropertiesSerializer();
        private static final ka.e_2 descriptor;

        static {
            // Three slots in the order dyType, productId, size; only size is flagged optional,
            // matching the constructor's mask rules.
            b0_2 builder = new b0_2("com.weldevex.sdk.wrapper.core.models.event.AddToWishListEventProperties", INSTANCE, 3);
            descriptor = builder;
            builder.l("dyType", false);
            builder.l("productId", false);
            builder.l("size", true);
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            // All three slots use n0_2.a; the copy for size, the optional slot, is passed through
            // ja.a_2.b.
            n0_2 stringSerializer = n0_2.a;
            return new ia.c_2[]{
                    stringSerializer, 
                    stringSerializer, 
                    ja.a_2.b(stringSerializer), 
            };
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 beginStructure = decoder.b(desc);
            String dyType = null;
            String productId = null;
            String size = null;
            boolean reading = true;
            int seen = 0;
            // The loop ends when k returns -1; indices outside 0..2 throw ia.n_2.
            while (reading) {
                int index = beginStructure.k(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    dyType = beginStructure.y(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    productId = beginStructure.y(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // size goes through D with n0_2.a, unlike the y calls for the required
                    // strings, and D receives the prior value of the local.
                    size = beginStructure.D(desc, 2, n0_2.a, size);
                    seen |= 4;
                } else {
                    throw new ia.n_2(index);
                }
            }
            beginStructure.c(desc);
            return new AddToWishListEventProperties(seen, dyType, productId, size);
        }

        @Override
        public final void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            AddToWishListEventProperties properties = (AddToWishListEventProperties) value;
            O9.p_2.f(properties, "value");
            ka.e_2 desc = descriptor;
            la.b_2 beginStructure = encoder.b(desc);
            beginStructure.v(desc, 0, properties.dyType);
            // Required slots are written without a null check, in the same order as the
            // descriptor.
            beginStructure.v(desc, 1, properties.productId);
            // optional field is written only when set or when defaults are encoded
            if (beginStructure.t(desc) || properties.size != null) {
                beginStructure.A(desc, 2, n0_2.a, properties.size);
            }
            beginStructure.c(desc);
        }
    }
}
