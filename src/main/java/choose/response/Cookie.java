package choose.response;

import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class Cookie {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String value;
    public final String maxAge;
    /**
     * Bits 1, 2 and 4 stand for name, value and maxAge. Mask 7 passes; mask 5 (value missing)
     * fails.
     */
    public Cookie(int mask, String name, String value, String maxAge) {
        // All three fields are required; a missing one is reported and never returns.
        if (7 != (mask & 7)) {
            Z9.v_2.b(mask, 7, CookieSerializer.instance.a());
            throw null;
        }
        this.name = name;
        this.value = value;
        this.maxAge = maxAge;
    }
    public static final class CookieSerializer implements ma.B_2 {
        public static final CookieSerializer instance = new CookieSerializer();
        private static final ka.e_2 descriptor;
        static {
            // Three elements, registered in the same order as indexes 0 to 2 used by decode and
            // encode.
            b0_2 builder = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.response.Cookie", instance, 3);
            builder.l("name", false);
            builder.l("value", false);
            builder.l("maxAge", false);
            descriptor = builder;
        }
        @Override
        public final ka.e_2 a() {
            return descriptor;
        }
        @Override
        public final ia.c_2<?>[] b() {
            n0_2 stringSerializer = n0_2.a;
            // One string serializer per element, in descriptor order.
            return new ia.c_2[]{stringSerializer, stringSerializer, stringSerializer};
        }
        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor1 = descriptor;
            la.a_2 input = decoder.b(descriptor1);
            String name = null;
            int decoding = 1;
            int bitMask = 0;
            String value = null;
            String maxAge = null;
            // Runs until the input reports -1. An index outside 0 to 2 throws. Each string is read
            // without passing a previous value.
            while (decoding != 0) {
                int i = input.k(descriptor1);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                throw new ia.n_2(i);
                            }
                            // maxAge is carried as a String like the other two fields.
                            maxAge = input.y(descriptor1, 2);
                            bitMask |= 4;
                        } else {
                            value = input.y(descriptor1, 1);
                            bitMask |= 2;
                        }
                    } else {
                        name = input.y(descriptor1, 0);
                        bitMask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            input.c(descriptor1);
            return new Cookie(bitMask, name, value, maxAge);
        }
        @Override
        public final void d(la.d_2 encoder, Object obj) {
            Cookie value = (Cookie) obj;
            O9.p_2.f(value, "value");
            ka.e_2 descriptor1 = descriptor;
            la.b_2 output = encoder.b(descriptor1);
            // Written in index order, with no null check on any field.
            output.v(descriptor1, 0, value.name);
            output.v(descriptor1, 1, value.value);
            output.v(descriptor1, 2, value.maxAge);
            output.c(descriptor1);
        }
    }

    public static final class Companion {
        public final ia.c_2<Cookie> serializer() {
            return Cookie.CookieSerializer.instance;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Cookie)) return false;
        Cookie that = (Cookie) other;
        if (!O9.p_2.a(this.name, that.name)) return false;
        if (!O9.p_2.a(this.value, that.value)) return false;
        if (!O9.p_2.a(this.maxAge, that.maxAge)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so all three must be non-null.
        int result = this.name.hashCode();
        result = 31 * result + this.value.hashCode();
        result = 31 * result + this.maxAge.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        return "Cookie(name=" + this.name + ", value=" + this.value + ", maxAge=" + this.maxAge + ")";
    }
}
