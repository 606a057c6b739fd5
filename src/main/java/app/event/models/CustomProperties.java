/*
 * Models an event's custom properties as a class with no fields, so its serializer reads and
 * writes an empty structure. The decoder accepts only the end marker -1, and the encoder only
 * opens and closes the structure.
 */
package app.event.models;

import ma.b0_2;

@ia.k_2
public final class CustomProperties {
    public static final Companion Companion = new Companion();

    public CustomProperties() {
    }

    /**
     * The mask parameter is ignored because there are no elements to mark; c always passes 0.
     */
    public CustomProperties(int mask) {
    }

    public static final class Serializer implements ma.B_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final ka.e_2 descriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.event.CustomProperties",
                Serializer.INSTANCE, 0);

        @Override
        public ka.e_2 a() {
            return descriptor;
        }

        @Override
        public ia.c_2<?>[] b() {
            // Empty, matching the zero element count given to b0_2.
            ia.c_2<?>[] childSerializers = new ia.c_2<?>[0];
            return childSerializers;
        }

        @Override
        public Object c(la.c_2 decoder) {
            ka.e_2 desc = a();
            la.a_2 composite = decoder.b(desc);
            // The descriptor has no elements, so any index is unknown.
            int index = composite.k(desc);
            if (index != -1) {
                throw new ia.n_2(index);
            }
            composite.c(desc);
            return new CustomProperties(0);
        }

        @Override
        public void d(la.d_2 encoder, Object value) {
            // Nothing is read from the instance beyond passing it to O9.p_2.f, so the encoded form
            // is the same for every CustomProperties.
            CustomProperties self = (CustomProperties) value;
            O9.p_2.f(self, "value");
            ka.e_2 desc = a();

            la.b_2 enc = encoder.b(a());
            Companion companion = CustomProperties.Companion;
            enc.c(desc);
        }
    }

    public static final class Companion {
        public final ia.c_2<CustomProperties> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
