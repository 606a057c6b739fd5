/*
 * Carries the type and value of an attribute change on top of the dyType held by
 * PredefinedProperties, with a serializer that treats all three as plain strings. The serializer
 * lists dyType at index 0, so mask bit 1 and the dyType value go to the superclass constructor,
 * while bits 2 and 4 cover this class's own fields. Decoding reads with y and encoding writes with
 * v, without the ja.a_2.b wrapping used for optional elements in the sibling models.
 */
package app.event.models;

import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class ChangeAttributesProperties extends PredefinedProperties {
    public static final Companion Companion = new Companion();
    public final String attributeType;
    public final String attributeValue;

    /**
     * Mask 3, for instance, means attributeValue never arrived. 3 & 7 is not 7, so Z9.v_2.b runs
     * and construction stops before super is reached.
     */
    public ChangeAttributesProperties(int mask, String dyType, String attributeType, String attributeValue) {
        // All three properties are required.
        if (7 != (mask & 7)) {
            Z9.v_2.b(mask, 7, Serializer.INSTANCE.a());
            throw null;
        }
        super(mask, dyType);
        this.attributeType = attributeType;
        this.attributeValue = attributeValue;
    }

    public static final class Serializer implements ma.B_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final ka.e_2 descriptor;

        static {
            b0_2 v = new b0_2("com.weldevex.sdk.wrapper.core.models.event.ChangeAttributesProperties", INSTANCE, 3);
            v.l("dyType", false);
            v.l("attributeType", false);
            v.l("attributeValue", false);
            descriptor = v;
        }

        @Override
        public ka.e_2 a() {
            return descriptor;
        }

        @Override
        public ia.c_2<?>[] b() {
            // One shared string serializer is used for all three indices, matching the three plain
            // y reads in c.
            n0_2 stringSerializer = n0_2.a;
            return new ia.c_2<?>[]{
                    stringSerializer,
                    stringSerializer,
                    stringSerializer
            };
        }

        @Override
        public Object c(la.c_2 decoder) {
            ka.e_2 desc = a();
            la.a_2 composite = decoder.b(desc);
            String dyType = null;
            String attributeType = null;
            String attributeValue = null;
            boolean done = false;
            int mask = 0;
            while (!done) {
                int index = composite.k(desc);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        dyType = composite.y(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        attributeType = composite.y(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        attributeValue = composite.y(desc, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new ia.n_2(index);
                }
            }
            composite.c(desc);
            return new ChangeAttributesProperties(mask, dyType, attributeType, attributeValue);
        }

        @Override
        public void d(la.d_2 encoder, Object value) {
            ChangeAttributesProperties self = (ChangeAttributesProperties) value;
            O9.p_2.f(self, "value");
            ka.e_2 desc = a();
            la.b_2 enc = encoder.b(a());
            Companion companion = ChangeAttributesProperties.Companion;

            // dyType comes from PredefinedProperties but is element 0 of this descriptor. It is
            // written alongside the subclass fields at indices 1 and 2.
            enc.v(desc, 0, self.dyType);
            enc.v(desc, 1, self.attributeType);
            enc.v(desc, 2, self.attributeValue);
            enc.c(desc);
        }
    }

    public static final class Companion {
        public final ia.c_2<ChangeAttributesProperties> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
