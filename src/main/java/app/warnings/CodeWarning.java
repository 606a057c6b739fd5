/*
 * Serializable pair of required strings, code and message. CodeWarningSerializer describes both
 * elements, decodes them in any order by index while marking each in a bit mask, and always
 * encodes both. The mask constructor rejects input missing either field before any value is
 * stored.
 */
package app.warnings;

import O9.p_2;

import Z9.v_2;

import ia.k_2;
import ia.n_2;

import ma.B_2;
import ma.b0_2;
import ma.n0_2;

@k_2
public final class CodeWarning {

    public static final CodeWarningCompanion Companion =
      new CodeWarningCompanion();

    public static final class CodeWarningCompanion {

        public final ia.c_2<CodeWarning> serializer() {
            return CodeWarningSerializer.INSTANCE;
        }
    }

    public static final class CodeWarningSerializer
            implements B_2 {

        public static final CodeWarningSerializer INSTANCE = new CodeWarningSerializer();

        private static final ka.e_2 descriptor;

        static {
            // Two elements, index 0 for code and 1 for message; b, c and d all keep this order.
            b0_2 serialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.common.CodeWarning", INSTANCE, 2);
            serialDescriptor.l("code",
                    false
            );
            serialDescriptor.l("message",
                    false
            );
            descriptor = serialDescriptor;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            // The same string serializer serves both elements.
            n0_2 stringSerializer = n0_2.a;
            return new ia.c_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor2 = this.descriptor;
            la.a_2 composite = decoder.b(descriptor2);
            String code = null;

            // i is the loop switch (1 keeps reading, 0 stops) and i2 the presence mask, with value
            // 1 for code and 2 for message.
            int i = 1;

            String message = null;


            int i2 = 0;
            while (i != 0) {
                int k =
                        composite.k(descriptor2);
                if (k == -1) {
                    i = 0;
                } else if (k == 0) {
                    code = composite.y(descriptor2, 0);
                    i2 |= 1;
                } else if (k == 1) {
                    message =
                            composite.y(descriptor2, 1);
                    i2 |= 2;
                } else {
                    // An index outside 0 and 1 throws n_2 carrying that index.
                    throw new n_2(k);
                }
            }
            composite.c(descriptor2);
            // Example: input with only code gives i2 = 1, which the constructor rejects.
            return new app.warnings.CodeWarning(i2, code, message);
        }

        @Override
        public final void d(la.d_2 encoder, Object obj) {
            CodeWarning value = (CodeWarning) obj;
            ka.e_2 descriptor2 = this.descriptor;
            la.b_2 encoder2 = encoder.b(descriptor2);
            // Both fields are written every time, matching their required status on input.
            encoder2.v(descriptor2, 0, value.code);
            encoder2.v(descriptor2, 1, value.message);
            encoder2.c(descriptor2);
        }
    }

    public final String code;
    public final String message;

    public CodeWarning(int mask0, String code, String message) {
        // Both fields are required
        if (3 != (mask0 & 3)) {
            // Example: mask 1 gives 1 & 3 = 1, not 3, so v_2.b receives the mask, the required
            // mask 3 and the descriptor, and the throw after it ends construction.
            v_2.b(mask0, 3, CodeWarningSerializer.INSTANCE.a());
            throw null;
        }
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodeWarning)) {
            return false;
        }

        CodeWarning other = (CodeWarning) o;
        if (!p_2.a(code,
                other.code)) {
            return false;
        }
        if (!p_2.a(message,
                other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null code or message throws NullPointerException;
        // example: code "a" (97) and message "b" (98) give 97 * 31 + 98 = 3105.
        int hashCode = code.hashCode();
        return message.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "CodeWarning(code=" + code + ", message=" + message + ')';
    }
}
