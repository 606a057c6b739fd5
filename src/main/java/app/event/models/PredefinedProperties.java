package app.event.models;

import ma.b0_2;
import ma.n0_2;

@ia.k_2
public class PredefinedProperties {

    public final String dyType;

    public PredefinedProperties(String dyType) {
        super();
        this.dyType = dyType;
    }

    public static final Companion Companion = new Companion();

    public static final class PredefinedPropertiesSerializer implements ma.B_2 {

        public static final PredefinedProperties.PredefinedPropertiesSerializer INSTANCE;

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        static {
            PredefinedPropertiesSerializer p = new PredefinedPropertiesSerializer();
            INSTANCE = p;
            // One element, dyType, at index 0, declared with the same false flag the subclasses
            // use for it.
            b0_2 pluginGeneratedSerialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.event.PredefinedProperties", p, 1);
            pluginGeneratedSerialDescriptor.l("dyType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private static final ka.e_2 descriptor;

        @Override
        public final ia.c_2<?>[] b() {
            return new ia.c_2[]{n0_2.a};
        }

        @Override
        public final Object c(la.c_2 decoder) {
                ka.e_2 descriptor = PredefinedPropertiesSerializer.descriptor;
                la.a_2 input = decoder.b(descriptor);
                String string = null;
                boolean loop = true;

                int mask = 0;

                while (loop) {
                    int k = input.k(descriptor);

                    // Index -1 ends the loop. Index 0 is the only other accepted index, and
                    // anything else throws with that index.
                    if (k == -1) {
                        loop = false;

                    } else {
                        if (k != 0) {
                            throw new ia.n_2(k);
                        }
                        string = input.y(descriptor, 0);
                        // The mask is assigned rather than ORed because bit 0 is the only bit. A
                        // repeated dyType keeps the last value read.
                        mask = 1;
                    }
                }
                input.c(descriptor);
                // If dyType was never read, the mask stays 0 and the constructor rejects it.
                return new PredefinedProperties(mask, string);
            }

        @Override
        public final void d(la.d_2 encoder, Object o) {
            PredefinedProperties properties = (PredefinedProperties) o;

            O9.p_2.f(properties, "value");
            ka.e_2 descriptor = PredefinedPropertiesSerializer.descriptor;
            la.b_2 output = encoder.b(descriptor);
            output.v(descriptor, 0, properties.dyType);
            output.c(descriptor);

        }


    }

    public static final class Companion {

        public final ia.c_2<PredefinedProperties> serializer() {
            return PredefinedProperties.PredefinedPropertiesSerializer.INSTANCE;
        }


    }

    // Bit 0 of the mask (dyType) is required.
    public PredefinedProperties(int mask, String dyType) {

        // Bits other than 0 are ignored here, so subclasses can pass their full mask through
        // super, for example 3 or 19.
        if (1 != (mask & 1)) {
            Z9.v_2.b(mask, 1, PredefinedPropertiesSerializer.INSTANCE.a());
            throw null;
        }
        this.dyType = dyType;
    }
}
