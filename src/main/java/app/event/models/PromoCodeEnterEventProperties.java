/*
 * Extends PredefinedProperties with a required promo code string and gives it its own serializer.
 * That serializer treats the inherited dyType as element 0 and code as element 1. Decoding gathers
 * both into a mask and calls the mask constructor. The constructor requires both bits, then passes
 * mask and dyType up to the parent constructor. Companion.serializer() returns the serializer
 * singleton.
 */
package app.event.models;

import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class PromoCodeEnterEventProperties extends PredefinedProperties {
    public final String code;

    public static final class PromoCodeEnterEventPropertiesSerializer implements ma.B_2 {

        public static final PromoCodeEnterEventProperties.PromoCodeEnterEventPropertiesSerializer INSTANCE;

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        static {
            // The serializer instance is stored before the descriptor that takes it is built. The
            // count 2 matches the two l calls, and both are flagged false as required.
            PromoCodeEnterEventProperties.PromoCodeEnterEventPropertiesSerializer promoCodeEnterEventPropertiesSerializer = new PromoCodeEnterEventProperties.PromoCodeEnterEventPropertiesSerializer();
            INSTANCE = promoCodeEnterEventPropertiesSerializer;
            b0_2 pluginGeneratedSerialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.event.PromoCodeEnterEventProperties", promoCodeEnterEventPropertiesSerializer, 2);
            pluginGeneratedSerialDescriptor.l("dyType", false);
            pluginGeneratedSerialDescriptor.l("code", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private static final ka.e_2 descriptor;

        @Override
        public final ia.c_2<?>[] b() {
            // One n0_2.a per element in index order, matching the y calls that decode both
            // strings.
            return new ia.c_2[]{n0_2.a, n0_2.a};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor = PromoCodeEnterEventProperties.PromoCodeEnterEventPropertiesSerializer.descriptor;
            la.a_2 input = decoder.b(descriptor);
            String dyType = null, code = null;
            int mask = 0, codeIndex = 1;
            boolean loop = true;

            // Loops until input.k yields -1. A repeated index overwrites the earlier string, and
            // any index above 1 throws ia.n_2 carrying that index.
            while (loop) {

                int k = input.k(descriptor);

                switch (k) {

                    case -1:
                        loop = false;
                        break;

                    case 0:
                        dyType = input.y(descriptor, 0);
                        mask |= 1;
                        break;

                    case 1:
                        code = input.y(descriptor, codeIndex);
                        mask |= 2;
                        break;

                    default:
                        throw new ia.n_2(k);
                }
            }
            input.c(descriptor);
            return new PromoCodeEnterEventProperties(mask, dyType, code);
        }

        @Override
        public final void d(la.d_2 encoder, Object o) {
            PromoCodeEnterEventProperties properties = (PromoCodeEnterEventProperties) o;
            O9.p_2.f(properties, "value");
            ka.e_2 descriptor = PromoCodeEnterEventProperties.PromoCodeEnterEventPropertiesSerializer.descriptor;
            la.b_2 output = encoder.b(descriptor);
            PromoCodeEnterEventProperties.Companion companion = PromoCodeEnterEventProperties.Companion;
            // Both elements are written on every call in descriptor order, dyType first, with no
            // condition on either value.
            output.v(descriptor, 0, properties.dyType);
            output.v(descriptor, 1, properties.code);
            output.c(descriptor);
        }
    }

    public static final PromoCodeEnterEventProperties.Companion Companion = new PromoCodeEnterEventProperties.Companion();

    public static final class Companion {

        public final ia.c_2<PromoCodeEnterEventProperties> serializer() {
            return PromoCodeEnterEventProperties.PromoCodeEnterEventPropertiesSerializer.INSTANCE;
        }

    }

    // Both bits of the mask (dyType and code) are required.
    public PromoCodeEnterEventProperties(int mask, String dyType, String code) {

        // Example: reading only dyType gives mask 1, and 1 & 3 = 1 is not 3, so Z9.v_2.b runs with
        // the expected mask 3. Once this check passes, the parent's bit-0 check always passes too,
        // since 3 includes bit 0.
        if (3 != (mask & 3)) {
            Z9.v_2.b(mask, 3, PromoCodeEnterEventProperties.PromoCodeEnterEventPropertiesSerializer.INSTANCE.a());
            throw null;
        }
        super(mask, dyType);
        this.code = code;
    }
}
