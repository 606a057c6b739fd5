package app.event.models;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import ma.b0_2;
import ma.n0_2;

/*
 * SignUp Event
 */
@ia.k_2
public final class SignupEvent extends PredefinedProperties {
    public static final SignupEventCompanion Companion = new SignupEventCompanion();

    /**
     * Event Child Serializers
     */
    public static final A9.h_2<ia.c_2<Object>>[] childSerializers = new A9.h_2[]{
            null,
            null,
            null,
            A9.i_2.b(A9.j_2.PUBLICATION, new SecondaryIdentifierListSupplier()),
    };

    /**
     * Customer's unique identifier type
     */
    public final String cuidType;

    /**
     * Customer's unique identifier
     */
    public final String cuid;

    /**
     * Secondary identifiers list
     */
    public final List<SecondaryIdentifier> secondaryIdentifiers;

    // Deserialization constructor; seen1 flags which properties were present
    public SignupEvent(int seen1, String dyType, String cuidType, String cuid, List list) {
        super(seen1, dyType);
        // Only dyType (bit 1) is required; cuidType is 2, cuid 4, secondaryIdentifiers 8. A
        // payload with dyType and cuid gives 5, which passes and leaves cuidType and the list
        // null.
        if (1 != (seen1 & 1)) {
            Z9.v_2.b(seen1, 1, SignupEventSerializer.INSTANCE.a());
            throw null;
        }
        if ((seen1 & 2) == 0) {
            this.cuidType = null;
        } else {
            this.cuidType = cuidType;
        }
        if ((seen1 & 4) == 0) {
            this.cuid = null;
        } else {
            this.cuid = cuid;
        }
        if ((seen1 & 8) == 0) {
            this.secondaryIdentifiers = null;
        } else {
            this.secondaryIdentifiers = list;
        }
    }

    public static final class SignupEventCompanion {
        public final ia.c_2<SignupEvent> serializer() {
            return SignupEventSerializer.INSTANCE;
        }
    }

    public static final class SignupEventSerializer implements ma.B_2 {
        public static final SignupEventSerializer INSTANCE;
        private static final ka.e_2 descriptor;

        static {
            SignupEventSerializer signupEventSerializer = new SignupEventSerializer();
            INSTANCE = signupEventSerializer;
            // Four elements; the three flagged true are optional, matching the null defaults set
            // in the constructor.
            b0_2 serialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.event.SignupProperties", signupEventSerializer, 4);
            serialDescriptor.l("dyType", false);
            serialDescriptor.l("cuidType", true);
            serialDescriptor.l("cuid", true);
            serialDescriptor.l("secondaryIdentifiers", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            n0_2 stringSerializer = n0_2.a;
            // Order follows descriptor indices. Only slot 3 comes from childSerializers; the
            // strings use n0_2.a directly.
            return new ia.c_2[]{stringSerializer, ja.a_2.b(stringSerializer), ja.a_2.b(stringSerializer), ja.a_2.b(serializers[3].getValue())};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 beginStructure = decoder.b(desc);
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            int seen = 0;
            String dyType = null;
            String cuidType = null;
            String cuid = null;
            List list = null;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.k(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index past 3 throws ia.n_2. A repeated field keeps the
                                    // last value, since the earlier one is passed back to D.
                                    throw new ia.n_2(index);
                                }
                                list = (List) beginStructure.D(desc, 3, serializers[3].getValue(), list);
                                seen |= 8;
                            } else {
                                cuid = beginStructure.D(desc, 2, n0_2.a, cuid);
                                seen |= 4;
                            }
                        } else {
                            cuidType = beginStructure.D(desc, 1, n0_2.a, cuidType);
                            seen |= 2;
                        }
                    } else {
                        dyType = beginStructure.y(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.c(desc);
            return new SignupEvent(seen, dyType, cuidType, cuid, list);
        }

        @Override
        public final void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            SignupEvent self = (SignupEvent) value;
            List secondaryIdentifiers = self.secondaryIdentifiers;
            String cuid = self.cuid;
            String cuidType = self.cuidType;
            ka.e_2 serialDesc = descriptor;
            la.b_2 output = encoder.b(serialDesc);
            output.v(serialDesc, 0, self.dyType);
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            // Each optional field is written only when non-null unless output.t says otherwise;
            // skipped ones decode back as null.
            if (output.t(serialDesc) || cuidType != null) {
                output.A(serialDesc, 1, n0_2.a, cuidType);
            }
            if (output.t(serialDesc) || cuid != null) {
                output.A(serialDesc, 2, n0_2.a, cuid);
            }
            if (output.t(serialDesc) || secondaryIdentifiers != null) {
                output.A(serialDesc, 3, serializers[3].getValue(), secondaryIdentifiers);
            }
            output.c(serialDesc);
        }
    }

    /**
     * Fixes dyType to "signup-v1" and leaves every optional field null, so unless output.t says
     * otherwise only dyType is encoded.
     */
    public SignupEvent() {
        super("signup-v1");
        cuidType = null;
        cuid = null;
        secondaryIdentifiers = null;
    }
}
