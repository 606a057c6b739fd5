/*
 * Holds an optional skusOnly flag and an optional list of fieldFilter strings, and maps them to
 * and from an encoded form through the nested Serializer. Options embeds it as field 3, so this
 * Serializer's c() and d() run inside Options' own decode and encode. Decoding loops over field
 * indexes, storing values and setting bits 1 and 2; the (seen, ...) constructor then keeps only
 * the fields whose bit is set. Encoding writes a field when it is non-null or when
 * output.t(descriptor) returns true. The list serializer comes from childSerializers[1], whose
 * entry is built from ProductSupplier(0).
 */
package choose.payload;

import O9.p_2;

import ia.n_2;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import ma.B_2;
import ma.b0_2;

@ia.k_2
public final class RecsProductDataOptions {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because skusOnly uses ma.g_2.a directly; slot 1 serves fieldFilter.
     */
    public static final A9.h_2<ia.c_2<Object>>[] childSerializers = new A9.h_2[]{null, A9.i_2.b(A9.j_2.PUBLICATION, new ProductSupplier(0))};
    public final List<String> fieldFilter;
    public final Boolean skusOnly;

    public static final class Companion {
        public final ia.c_2<RecsProductDataOptions> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements B_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final ka.e_2 descriptor;

        static {
            b0_2 b02 = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.payload.RecsProductDataOptions", INSTANCE, 2);
            // skusOnly is index 0 and fieldFilter is index 1, the reverse of the field
            // declarations; the bits in c() and the constructor follow these indexes.
            b02.l("skusOnly", true);
            b02.l("fieldFilter", true);
            descriptor = b02;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] serializers = RecsProductDataOptions.childSerializers;
            return new ia.c_2[]{ja.a_2.b(ma.g_2.a), ja.a_2.b(serializers[1].getValue())};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor2 = descriptor;
            la.a_2 input = decoder.b(descriptor2);
            A9.h_2<ia.c_2<Object>>[] serializers = RecsProductDataOptions.childSerializers;
            Boolean skusOnly = null;
            int seen = 0;
            List list = null;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop; other indexes may come in any order.
                int index = input.k(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        skusOnly = input.D(descriptor2, 0, ma.g_2.a, skusOnly);
                        seen |= 1;
                    } else if (index != 1) {
                        // Indexes other than 0 and 1 abort decoding with n_2 carrying the index.
                        throw new n_2(index);
                    } else {
                        list = (List) input.D(descriptor2, 1, serializers[1].getValue(), list);
                        seen |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            input.c(descriptor2);
            // Example: input with only fieldFilter gives seen 2, so skusOnly ends up null.
            return new RecsProductDataOptions(seen, skusOnly, list);
        }

        @Override
        public final void d(la.d_2 encoder, Object o) throws IllegalAccessException, InvocationTargetException {
            RecsProductDataOptions recsProductDataOptions = (RecsProductDataOptions) o;
            p_2.f(recsProductDataOptions, "value");
            List fieldFilter = recsProductDataOptions.fieldFilter;
            Boolean skusOnly = recsProductDataOptions.skusOnly;
            ka.e_2 descriptor2 = descriptor;
            la.b_2 output = encoder.b(descriptor2);
            A9.h_2<ia.c_2<Object>>[] serializers = RecsProductDataOptions.childSerializers;
            // A null field is left out unless output.t(descriptor) returns true; with it false, an
            // instance from the no-argument constructor writes no fields.
            if (output.t(descriptor2) || skusOnly != null) {
                output.A(descriptor2, 0, ma.g_2.a, skusOnly);
            }
            if (output.t(descriptor2) || fieldFilter != null) {
                output.A(descriptor2, 1, serializers[1].getValue(), fieldFilter);
            }
            output.c(descriptor2);
        }
    }

    // Bit n of seen is set when field n was present in the decoded input.
    public RecsProductDataOptions(int seen, Boolean skusOnly, List list) {
        // A clear bit discards the argument, so this constructor cannot set a field unless that
        // field's bit is also set.
        if ((seen & 1) == 0) {
            this.skusOnly = null;
        } else {
            this.skusOnly = skusOnly;
        }
        if ((seen & 2) == 0) {
            this.fieldFilter = null;
        } else {
            this.fieldFilter = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecsProductDataOptions)) {
            return false;
        }
        RecsProductDataOptions recsProductDataOptions = (RecsProductDataOptions) obj;
        // Both fields are checked with p_2.a; hashCode below uses the same two fields.
        return p_2.a(this.skusOnly, recsProductDataOptions.skusOnly) && p_2.a(this.fieldFilter, recsProductDataOptions.fieldFilter);
    }

    @Override
    public final int hashCode() {
        Boolean skusOnly = this.skusOnly;
        // Example: skusOnly true (Boolean hash 1231) with a null fieldFilter gives 1231 * 31 =
        // 38161.
        int hashCode = (skusOnly == null ? 0 : skusOnly.hashCode()) * 31;
        List<String> list = this.fieldFilter;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RecsProductDataOptions(skusOnly=" + this.skusOnly + ", fieldFilter=" + this.fieldFilter + ')';
    }

    /**
     * Gives the same state as decoding with seen 0.
     */
    public RecsProductDataOptions() {
        this.skusOnly = null;
        this.fieldFilter = null;
    }
}
