/*
 * Carries a user's identity: the inherited dyType, a cuid type, a cuid and an optional list of
 * secondary identifiers, serialized at indices 0 to 3. The list's serializer comes from a lazily
 * built holder in lazySerializers, which is indexed by element position, so b, c and d only ever
 * dereference entry 3. Decoding builds a presence mask that requires the first three elements and
 * uses bit 8 to decide whether the list is kept or set to null.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import choose.payload.PageTypeSupplier;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class IdentifyUserProperties extends PredefinedProperties {
    public static final Companion Companion = new Companion();

    // Only the secondaryIdentifiers element needs a lazily created serializer.
    public static final A9.h_2<ia.c_2<Object>>[] lazySerializers = new A9.h_2[]{
            null, null, null, A9.i_2.b(A9.j_2.PUBLICATION, new PageTypeSupplier(2))};

    public final String cuidType;

    public final String cuid;

    public final List<SecondaryIdentifier> secondaryIdentifiers;

    /**
     * Mask 15 keeps the passed list, and mask 7 yields a null list regardless of the argument. Any
     * mask without one of bits 1, 2 and 4, such as 11, fails the required check.
     */
    public IdentifyUserProperties(int mask, String dyType, String cuidType, String cuid, List secondaryIdentifiers) {
        // dyType, cuidType and cuid are required.
        if (7 != (mask & 7)) {
            Z9.v_2.b(mask, 7, Serializer.INSTANCE.a());
            throw null;
        }
        super(mask, dyType);
        this.cuidType = cuidType;
        this.cuid = cuid;
        if ((mask & 8) == 0) {
            this.secondaryIdentifiers = null;
            return;
        }
        this.secondaryIdentifiers = secondaryIdentifiers;
    }

    public static final class Serializer implements ma.B_2 {
        public static final Serializer INSTANCE = new Serializer();

        private static final ka.e_2 descriptor;

        static {
            b0_2 v = new b0_2("com.weldevex.sdk.wrapper.core.models.event.IdentifyUserProperties", INSTANCE, 4);
            v.l("dyType", false);
            v.l("cuidType", false);
            v.l("cuid", false);
            v.l("secondaryIdentifiers", true);
            descriptor = v;
        }

        @Override
        public ka.e_2 a() {
            return descriptor;
        }

        @Override
        public ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] serializers = lazySerializers;
            // cuid at index 2 is wrapped with ja.a_2.b although the constructor requires it. This
            // matches c reading it with D and d writing it with A, instead of the plain string
            // calls used for indices 0 and 1.
            ia.c_2<?>[] childSerializers = new ia.c_2<?>[]{
                    n0_2.a,
                    n0_2.a,
                    ja.a_2.b(n0_2.a),
                    ja.a_2.b(serializers[3].getValue()),
            };
            return childSerializers;
        }

        @Override
        public Object c(la.c_2 decoder) {
            ka.e_2 desc = a();
            la.a_2 composite = decoder.b(desc);
            A9.h_2<ia.c_2<Object>>[] serializers = lazySerializers;
            int mask = 0;
            String dyType = null;
            String cuidType = null;
            String cuid = null;
            List secondaryIdentifiers = null;
            boolean done = false;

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
                        cuidType = composite.y(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        cuid = composite.D(desc, 2, n0_2.a, cuid);
                        mask |= 4;
                        break;
                    case 3:
                        // The result of D is cast to List because the lazily held serializer is
                        // typed over Object.
                        secondaryIdentifiers = (List) composite.D(desc, 3, serializers[3].getValue(), secondaryIdentifiers);
                        mask |= 8;
                        break;
                    default:
                        throw new ia.n_2(index);
                }
            }

            composite.c(desc);
            return new IdentifyUserProperties(mask, dyType, cuidType, cuid, secondaryIdentifiers);
        }

        @Override
        public void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            IdentifyUserProperties self = (IdentifyUserProperties) value;
            O9.p_2.f(self, "value");
            ka.e_2 desc = a();

            la.b_2 enc = encoder.b(a());
            IdentifyUserProperties.Companion companion = IdentifyUserProperties.Companion;

            enc.v(desc, 0, self.dyType);
            A9.h_2<ia.c_2<Object>>[] serializers = lazySerializers;
            String cuidType = self.cuidType;
            List<SecondaryIdentifier> secondaryIdentifiers = self.secondaryIdentifiers;

            enc.v(desc, 1, cuidType);
            enc.A(desc, 2, n0_2.a, self.cuid);
            // A null list is omitted unless enc.t(desc) is true. Reading that output back leaves
            // bit 8 clear, so the constructor restores null.
            if (enc.t(desc) || secondaryIdentifiers != null) {
                enc.A(desc, 3, serializers[3].getValue(), secondaryIdentifiers);
            }

            enc.c(desc);
        }
    }

    public static final class Companion {
        public final ia.c_2<IdentifyUserProperties> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
