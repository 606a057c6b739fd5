/*
 * Wraps one optional list of ids and maps it to and from an encoded form through the nested
 * Serializer, which Companion.serializer() returns. Decoding in c() reads at most field index 0,
 * records whether it appeared, and passes that flag to the (seen, list) constructor. Encoding in
 * d() writes the list when it is non-null or when output.t(descriptor) returns true. The list
 * serializer is taken from childSerializers[0], whose entry is built from CurrencySupplier(0).
 */
package choose.payload;

import O9.p_2;

import ia.n_2;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import ma.B_2;
import ma.b0_2;

@ia.k_2
public final class Preview {
    public static final Companion Companion = new Companion();
    /**
     * A single slot, index 0, serves ids; b(), c() and d() each call getValue() on it.
     */
    public static final A9.h_2<ia.c_2<Object>>[] childSerializers = new A9.h_2[]{A9.i_2.b(A9.j_2.PUBLICATION, new CurrencySupplier(0))};
    public final List<String> ids;

    public static final class Companion {
        public final ia.c_2<Preview> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements B_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final ka.e_2 descriptor;

        static {
            b0_2 b02 = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.payload.Preview", INSTANCE, 1);
            b02.l("ids", true);
            descriptor = b02;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            return new ia.c_2[]{ja.a_2.b(Preview.childSerializers[0].getValue())};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor2 = descriptor;
            la.a_2 input = decoder.b(descriptor2);
            A9.h_2<ia.c_2<Object>>[] serializers = Preview.childSerializers;
            boolean reading = true;
            int seen = 0;
            List list = null;
            while (reading) {
                int index = input.k(descriptor2);
                if (index != -1) {
                    // ids is the only field, so any index but 0 aborts decoding with n_2.
                    if (index != 0) {
                        throw new n_2(index);
                    }
                    list = (List) input.D(descriptor2, 0, serializers[0].getValue(), list);
                    // Plain assignment instead of |= is enough, because bit 0 is the only bit.
                    seen = 1;
                } else {
                    reading = false;
                }
            }
            input.c(descriptor2);
            return new Preview(seen, list);
        }

        @Override
        public final void d(la.d_2 encoder, Object o) throws IllegalAccessException, InvocationTargetException {
            Preview preview = (Preview) o;
            p_2.f(preview, "value");
            List ids = preview.ids;
            ka.e_2 descriptor2 = descriptor;
            la.b_2 output = encoder.b(descriptor2);
            A9.h_2<ia.c_2<Object>>[] serializers = Preview.childSerializers;
            if (output.t(descriptor2) || ids != null) {
                output.A(descriptor2, 0, serializers[0].getValue(), ids);
            }
            output.c(descriptor2);
        }
    }

    // Bit 0 of seen is set when ids was present in the decoded input.
    public Preview(int seen, List list) {
        // Without bit 0 the list is dropped even when non-null, so new Preview(0, list) equals new
        // Preview().
        if ((seen & 1) == 0) {
            this.ids = null;
        } else {
            this.ids = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Preview) && p_2.a(this.ids, ((Preview) obj).ids);
    }

    @Override
    public final int hashCode() {
        List<String> list = this.ids;
        // The hash is the list's own hash, or 0 when ids is null.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "Preview(ids=" + this.ids + ')';
    }

    public Preview() {
        this.ids = null;
    }
}
