package app.event.models;

import ma.b0_2;
import ma.n0_2;

/**
 * Identifier pair held in SignupEvent's secondaryIdentifiers list; both fields are required.
 */
@ia.k_2
public final class SecondaryIdentifier {
    public static final SecondaryIdentifierCompanion Companion = new SecondaryIdentifierCompanion();

    /**
     * The secondary identifier name
     */
    public final String type;

    /**
     * The secondary identifier value
     */
    public final String value;

    // Deserialization constructor; seen1 flags which properties were present
    public SecondaryIdentifier(int seen1, String type, String value) {
        // Mask 3 requires type (bit 1) and value (bit 2). A payload with only type gives 1, so
        // construction fails.
        if (3 != (seen1 & 3)) {
            Z9.v_2.b(seen1, 3, SecondaryIdentifierSerializer.INSTANCE.a());
            // Throwing null ends construction with NullPointerException if the call above returns.
            throw null;
        }
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecondaryIdentifier)) {
            return false;
        }
        SecondaryIdentifier identifier = (SecondaryIdentifier) other;
        if (!O9.p_2.a(type, identifier.type)) {
            return false;
        }
        if (!O9.p_2.a(value, identifier.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal identifiers hash alike. A null field throws
        // here.
        return value.hashCode() + (type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return V1.d_2.b(new StringBuilder("SecondaryIdentifier(type=").append(type).append(", value="), value, ')');
    }

    public static final class SecondaryIdentifierCompanion {
        public final ia.c_2<SecondaryIdentifier> serializer() {
            return SecondaryIdentifierSerializer.INSTANCE;
        }
    }

    public static final class SecondaryIdentifierSerializer implements ma.B_2 {
        public static final SecondaryIdentifierSerializer INSTANCE;
        private static final ka.e_2 descriptor;

        static {
            SecondaryIdentifierSerializer secondaryIdentifierSerializer = new SecondaryIdentifierSerializer();
            INSTANCE = secondaryIdentifierSerializer;
            // Element order fixes indices 0 and 1 and their seen bits; neither element is
            // optional.
            b0_2 serialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.event.SecondaryIdentifier", secondaryIdentifierSerializer, 2);
            serialDescriptor.l("type", false);
            serialDescriptor.l("value", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            n0_2 stringSerializer = n0_2.a;
            return new ia.c_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 beginStructure = decoder.b(desc);
            int seen = 0;
            String type = null;
            String value = null;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.k(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = beginStructure.y(desc, 0);
                    seen |= 1;
                } else {
                    // Any index other than -1, 0 or 1 throws ia.n_2. A repeated field keeps the
                    // last value read.
                    if (index != 1) {
                        throw new ia.n_2(index);
                    }
                    value = beginStructure.y(desc, 1);
                    seen |= 2;
                }
            }
            beginStructure.c(desc);
            return new SecondaryIdentifier(seen, type, value);
        }

        @Override
        public final void d(la.d_2 encoder, Object value) {
            SecondaryIdentifier self = (SecondaryIdentifier) value;
            ka.e_2 serialDesc = descriptor;
            la.b_2 output = encoder.b(serialDesc);
            // Both fields are written every time, with no null check.
            output.v(serialDesc, 0, self.type);
            output.v(serialDesc, 1, self.value);
            output.c(serialDesc);
        }
    }
}
