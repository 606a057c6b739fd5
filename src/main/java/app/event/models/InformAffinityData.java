/*
 * Pairs an affinity attribute with its list of string values, both required, and serializes them
 * as elements 0 and 1. The list serializer comes from the lazily built entry at index 1 of
 * lazySerializers, matching the element's index, and b, c and d all use it. Decoding sets bits 1
 * and 2 of a mask, and the constructor refuses any object without both.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import choose.payload.LazySerializerSupplier;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class InformAffinityData {
    public static final Companion Companion = new Companion();

    // Only the values element needs a lazily created serializer.
    public static final A9.h_2<ia.c_2<Object>>[] lazySerializers = new A9.h_2[]{
            null, A9.i_2.b(A9.j_2.PUBLICATION, new LazySerializerSupplier(2))};

    public final String attribute;

    public final List<String> values;

    /**
     * Mask 1 means values never arrived: 1 & 3 is 1, so Z9.v_2.b is called and construction does
     * not complete.
     */
    public InformAffinityData(int mask, String attribute, List values) {
        // Both properties are required.
        if (3 != (mask & 3)) {
            Z9.v_2.b(mask, 3, Serializer.INSTANCE.a());
            throw null;
        }
        this.attribute = attribute;
        this.values = values;
    }

    public static final class Serializer implements ma.B_2 {

        private static final ka.e_2 descriptor;

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public ka.e_2 a() {
            return descriptor;
        }

        @Override
        public ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] serializers = lazySerializers;
            // values uses its serializer unwrapped. c and d pair it with g and m rather than the D
            // and A calls that other models use for wrapped elements.
            return new ia.c_2<?>[]{
                    n0_2.a,
                    (ia.c_2) serializers[1].getValue()
            };
        }

        @Override
        public Object c(la.c_2 decoder) {
            ka.e_2 desc = a();
            la.a_2 composite = decoder.b(desc);
            A9.h_2<ia.c_2<Object>>[] serializers = lazySerializers;

            String attribute = null;
            boolean done = false;
            int mask = 0;
            List values = null;

            while (!done) {
                int index = composite.k(desc);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        attribute = composite.y(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        values = (List) composite.g(desc, 1, serializers[1].getValue(), values);
                        mask |= 2;
                        break;
                    default:
                        throw new ia.n_2(index);
                }
            }

            composite.c(desc);
            return new InformAffinityData(mask, attribute, values);
        }

        @Override
        public void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            InformAffinityData self = (InformAffinityData) value;
            O9.p_2.f(self, "value");
            ka.e_2 desc = a();
            la.b_2 enc = encoder.b(a());
            A9.h_2<ia.c_2<Object>>[] serializers = lazySerializers;
            enc.v(desc, 0, self.attribute);
            enc.m(desc, 1, serializers[1].getValue(), self.values);
            enc.c(desc);
        }

        static {
            // This static block sits after INSTANCE in the class, and Java runs static
            // initializers in textual order, so INSTANCE is already assigned when it is passed to
            // b0_2 here.
            b0_2 v = new b0_2("com.weldevex.sdk.wrapper.core.models.event.InformAffinityData", INSTANCE, 2);
            v.l("attribute", false);
            v.l("values", false);
            descriptor = v;
        }
    }

    public static final class Companion {

        public final ia.c_2<InformAffinityData> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
