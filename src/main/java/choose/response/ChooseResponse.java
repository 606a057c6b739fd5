package choose.response;

import java.util.List;

import ma.b0_2;

/**
 * Every field is required. Instances come from the mask constructor, usually called by the decoder
 * below.
 */
@ia.k_2
public final class ChooseResponse {
    public static final Companion Companion = new Companion();
    // Lazily created element serializers, indexed by field position.
    public static final A9.h_2<ia.c_2<Object>>[] serializers;
    public final List<Choice> choices;
    public final List<Cookie> cookies;

    static {
        A9.j_2 mode = A9.j_2.PUBLICATION;
        // Index 0 is "choices" and index 1 is "cookies". The descriptor, b(), decode and encode
        // all use these positions, so reordering one means reordering all of them.
        serializers = new A9.h_2[]{A9.i_2.b(mode, new ChoicesSerializerProvider()), A9.i_2.b(mode, new CookiesSerializerProvider())};
    }
    /**
     * Bit 1 marks "choices" as present and bit 2 marks "cookies". Mask 3 passes; mask 1 (cookies
     * missing) fails.
     */
    public ChooseResponse(int mask, List choices, List cookies) {
        // Both fields are required; a missing one is reported and never returns.
        if (3 != (mask & 3)) {
            Z9.v_2.b(mask, 3, ChooseResponseSerializer.instance.a());
            throw null;
        }
        this.choices = choices;
        this.cookies = cookies;
    }
    public static final class ChooseResponseSerializer implements ma.B_2 {
        public static final ChooseResponseSerializer instance = new ChooseResponseSerializer();
        private static final ka.e_2 descriptor;
        static {
            // The count 2 must match the two names registered below, in the same order as the
            // indexes used in decode and encode.
            b0_2 builder = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.response.ChooseResponse", instance, 2);
            builder.l("choices", false);
            builder.l("cookies", false);
            descriptor = builder;
        }
        @Override
        public final ka.e_2 a() {
            return descriptor;
        }
        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] serializers1 = ChooseResponse.serializers;
            // Elements follow descriptor order: choices, then cookies.
            return new ia.c_2[]{serializers1[0].getValue(), serializers1[1].getValue()};
        }
        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor1 = descriptor;
            la.a_2 input = decoder.b(descriptor1);
            A9.h_2<ia.c_2<Object>>[] serializers1 = ChooseResponse.serializers;
            List cookies = null;
            int decoding = 1;
            int bitMask = 0;
            List choices = null;
            // Fields may arrive in any order, and each one sets its own bit. -1 ends the loop; any
            // other unknown index throws.
            while (decoding != 0) {
                int i = input.k(descriptor1);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            throw new ia.n_2(i);
                        }
                        // A repeated key decodes again, and the variable keeps the last returned
                        // value.
                        cookies = (List) input.g(descriptor1, 1, serializers1[1].getValue(), cookies);
                        bitMask |= 2;
                    } else {
                        choices = (List) input.g(descriptor1, 0, serializers1[0].getValue(), choices);
                        bitMask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            input.c(descriptor1);
            return new ChooseResponse(bitMask, choices, cookies);
        }
        @Override
        public final void d(la.d_2 encoder, Object obj) {
            ChooseResponse value = (ChooseResponse) obj;
            O9.p_2.f(value, "value");
            ka.e_2 descriptor1 = descriptor;
            la.b_2 output = encoder.b(descriptor1);
            A9.h_2<ia.c_2<Object>>[] serializers1 = ChooseResponse.serializers;
            output.m(descriptor1, 0, serializers1[0].getValue(), value.choices);
            output.m(descriptor1, 1, serializers1[1].getValue(), value.cookies);
            output.c(descriptor1);
        }
    }

    public static final class Companion {
        public final ia.c_2<ChooseResponse> serializer() {
            return ChooseResponse.ChooseResponseSerializer.instance;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChooseResponse)) return false;
        ChooseResponse that = (ChooseResponse) other;
        if (!O9.p_2.a(this.choices, that.choices)) return false;
        if (!O9.p_2.a(this.cookies, that.cookies)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Reads both lists directly, so it needs both to be non-null.
        int result = this.choices.hashCode();
        result = 31 * result + this.cookies.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        return "ChooseResponse(choices=" + this.choices + ", cookies=" + this.cookies + ")";
    }
}
