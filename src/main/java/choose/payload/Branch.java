/*
 * Holds an optional id string and an optional DayPart, and maps them to and from an encoded form
 * through the nested Serializer singleton that Companion.serializer() returns. Decoding in c()
 * walks field indexes from the input, stores each value and sets its bit in a mask, then hands
 * both to the (seen, id, dayPart) constructor, which drops any value whose bit is clear. Encoding
 * in d() writes each field by its descriptor index. The DayPart serializer is taken from
 * childSerializers[1], whose entry is built from PayloadSupplier(0).
 */
package choose.payload;

import O9.p_2;

import enums.DayPart;

import ia.n_2;

import java.lang.reflect.InvocationTargetException;

import ma.B_2;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class Branch {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by field position: slot 0 (id) is null because id uses n0_2.a directly, and slot 1
     * carries the DayPart serializer, reached through getValue().
     */
    public static final A9.h_2<ia.c_2<Object>>[] childSerializers = new A9.h_2[]{null, A9.i_2.b(A9.j_2.PUBLICATION, new PayloadSupplier(0))};
    public final String id;
    public final DayPart dayPart;

    public static final class Companion {
        public final ia.c_2<Branch> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements B_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final ka.e_2 descriptor;

        static {
            // Names are registered in index order, so id is 0 and dayPart is 1; c(), d() and the
            // bit masks in the constructor use the same numbers and must change with any
            // reordering here.
            b0_2 b02 = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.payload.Branch", INSTANCE, 2);
            b02.l("id", true);
            b02.l("dayPart", true);
            descriptor = b02;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] serializers = Branch.childSerializers;
            // Array order follows the descriptor indexes: id first, then dayPart.
            return new ia.c_2[]{ja.a_2.b(n0_2.a), ja.a_2.b(serializers[1].getValue())};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor2 = descriptor;
            la.a_2 input = decoder.b(descriptor2);
            A9.h_2<ia.c_2<Object>>[] serializers = Branch.childSerializers;
            DayPart dayPart = null;
            int seen = 0;
            String id = null;
            boolean reading = true;
            while (reading) {
                int index = input.k(descriptor2);
                // An index of -1 ends the loop; other indexes may arrive in any order, and each
                // read passes the field's previous value as the last argument and stores the
                // result.
                if (index != -1) {
                    if (index == 0) {
                        id = input.D(descriptor2, 0, n0_2.a, id);
                        seen |= 1;
                    } else if (index != 1) {
                        // Any index outside 0..1 aborts decoding with n_2 carrying that index.
                        throw new n_2(index);
                    } else {
                        dayPart = (DayPart) input.D(descriptor2, 1, serializers[1].getValue(), dayPart);
                        seen |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            input.c(descriptor2);
            return new Branch(seen, id, dayPart);
        }

        @Override
        public final void d(la.d_2 encoder, Object o) throws IllegalAccessException, InvocationTargetException {
            Branch value = (Branch) o;
            p_2.f(value, "value");
            DayPart dayPart = value.dayPart;
            String id = value.id;
            ka.e_2 descriptor2 = descriptor;
            la.b_2 output = encoder.b(descriptor2);
            A9.h_2<ia.c_2<Object>>[] serializers = Branch.childSerializers;
            // A null field is left out unless output.t(descriptor) returns true; a non-null field
            // is always written.
            if (output.t(descriptor2) || id != null) {
                output.A(descriptor2, 0, n0_2.a, id);
            }
            if (output.t(descriptor2) || dayPart != null) {
                output.A(descriptor2, 1, serializers[1].getValue(), dayPart);
            }
            output.c(descriptor2);
        }
    }

    // Bit n of seen is set when field n was present in the decoded input.
    public Branch(int seen, String id, DayPart dayPart) {
        // Example: seen 2 keeps dayPart and sets id to null, even when a non-null id was passed.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.dayPart = null;
        } else {
            this.dayPart = dayPart;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Branch)) {
            return false;
        }
        Branch branch = (Branch) obj;
        // DayPart values are compared with ==, which suffices because enum constants are
        // singletons.
        return p_2.a(this.id, branch.id) && this.dayPart == branch.dayPart;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Each field is multiplied into a running 31-based hash, with 0 for null; for id "a" (hash
        // 97) and a null dayPart, the result is 97 * 31 = 3007.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        DayPart dayPart = this.dayPart;
        return hashCode + (dayPart != null ? dayPart.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Branch(id=" + this.id + ", dayPart=" + this.dayPart + ')';
    }

    /**
     * Gives the same state as decoding with seen 0: both fields null.
     */
    public Branch() {
        this.id = null;
        this.dayPart = null;
    }
}
