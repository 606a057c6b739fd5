/*
 * Holds four optional settings (three Booleans and a nested RecsProductDataOptions) and maps them
 * to and from an encoded form through the nested Serializer. Decoding in c() loops over field
 * indexes, storing each value and setting its bit in a mask. It then calls the (seen, ...)
 * constructor, which nulls out every field whose bit is clear. Encoding in d() writes a field when
 * it is non-null or when output.t(descriptor) returns true. The nested options go through
 * RecsProductDataOptions.Serializer.INSTANCE directly, so that serializer runs inside this one's
 * read and write.
 */
package choose.payload;

import O9.p_2;

import ia.n_2;

import java.lang.reflect.InvocationTargetException;

import ma.B_2;
import ma.b0_2;

@ia.k_2
public final class Options {
    public static final Companion Companion = new Companion();
    /**
     * The order of these declarations differs from the descriptor order; the descriptor, not this
     * order, fixes the field indexes.
     */
    public final Boolean returnAnalyticsMetadata;
    public final Boolean isImplicitImpressionMode;
    public final RecsProductDataOptions recsProductData;
    public final Boolean isImplicitPageview;

    public static final class Companion {
        public final ia.c_2<Options> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements B_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final ka.e_2 descriptor;

        static {
            b0_2 b02 = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.payload.Options", INSTANCE, 4);
            // Indexes are isImplicitPageview 0, returnAnalyticsMetadata 1,
            // isImplicitImpressionMode 2 and recsProductData 3. The bits 1, 2, 4 and 8 in c() and
            // the constructor follow this order.
            b02.l("isImplicitPageview", true);
            b02.l("returnAnalyticsMetadata", true);
            b02.l("isImplicitImpressionMode", true);
            b02.l("recsProductData", true);
            descriptor = b02;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            // One Boolean serializer instance serves all three flag slots.
            ma.g_2 booleanSerializer = ma.g_2.a;
            // Position in this array is the descriptor index, so the nested options serializer
            // comes last.
            return new ia.c_2[]{ja.a_2.b(booleanSerializer), ja.a_2.b(booleanSerializer), ja.a_2.b(booleanSerializer), ja.a_2.b(RecsProductDataOptions.Serializer.INSTANCE)};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor2 = descriptor;
            la.a_2 input = decoder.b(descriptor2);
            RecsProductDataOptions recsProductDataOptions = null;
            boolean reading = true;
            int seen = 0;
            Boolean isImplicitPageview = null;
            Boolean returnAnalyticsMetadata = null;
            Boolean isImplicitImpressionMode = null;
            while (reading) {
                // An index of -1 ends the loop; any other value selects a field, in whatever order
                // the input supplies.
                int index = input.k(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        isImplicitPageview = input.D(descriptor2, 0, ma.g_2.a, isImplicitPageview);
                        seen |= 1;
                    } else if (index == 1) {
                        returnAnalyticsMetadata = input.D(descriptor2, 1, ma.g_2.a, returnAnalyticsMetadata);
                        seen |= 2;
                    } else if (index == 2) {
                        isImplicitImpressionMode = input.D(descriptor2, 2, ma.g_2.a, isImplicitImpressionMode);
                        seen |= 4;
                    } else if (index != 3) {
                        // Indexes outside 0..3 abort decoding with n_2 carrying the index.
                        throw new n_2(index);
                    } else {
                        // The nested object is decoded through its own Serializer, whose c() runs
                        // its own index loop and constructor.
                        recsProductDataOptions = input.D(descriptor2, 3, RecsProductDataOptions.Serializer.INSTANCE, recsProductDataOptions);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            input.c(descriptor2);
            // Example: input with only returnAnalyticsMetadata and recsProductData yields seen 2 |
            // 8 = 10, so the constructor keeps those two and nulls the other flags.
            return new Options(seen, isImplicitPageview, returnAnalyticsMetadata, isImplicitImpressionMode, recsProductDataOptions);
        }

        @Override
        public final void d(la.d_2 encoder, Object o) throws IllegalAccessException, InvocationTargetException {
            Options options = (Options) o;
            p_2.f(options, "value");
            RecsProductDataOptions recsProductData = options.recsProductData;
            Boolean isImplicitImpressionMode = options.isImplicitImpressionMode;
            Boolean returnAnalyticsMetadata = options.returnAnalyticsMetadata;
            Boolean isImplicitPageview = options.isImplicitPageview;
            ka.e_2 descriptor2 = descriptor;
            la.b_2 output = encoder.b(descriptor2);
            Companion companion = Options.Companion;
            // Every field follows the same rule: null is left out unless output.t(descriptor)
            // returns true. With t false, an all-null Options writes no fields.
            if (output.t(descriptor2) || isImplicitPageview != null) {
                output.A(descriptor2, 0, ma.g_2.a, isImplicitPageview);
            }
            if (output.t(descriptor2) || returnAnalyticsMetadata != null) {
                output.A(descriptor2, 1, ma.g_2.a, returnAnalyticsMetadata);
            }
            if (output.t(descriptor2) || isImplicitImpressionMode != null) {
                output.A(descriptor2, 2, ma.g_2.a, isImplicitImpressionMode);
            }
            if (output.t(descriptor2) || recsProductData != null) {
                // Writing recsProductData hands off to RecsProductDataOptions.Serializer.d, which
                // applies the same null rule to its own fields.
                output.A(descriptor2, 3, RecsProductDataOptions.Serializer.INSTANCE, recsProductData);
            }
            output.c(descriptor2);
        }
    }

    // Bit n of seen is set when field n was present in the decoded input.
    public Options(int seen, Boolean isImplicitPageview, Boolean returnAnalyticsMetadata, Boolean isImplicitImpressionMode, RecsProductDataOptions recsProductDataOptions) {
        // A clear bit forces null whatever the argument, so a caller passing seen 0 gets the same
        // state as new Options().
        if ((seen & 1) == 0) {
            this.isImplicitPageview = null;
        } else {
            this.isImplicitPageview = isImplicitPageview;
        }
        if ((seen & 2) == 0) {
            this.returnAnalyticsMetadata = null;
        } else {
            this.returnAnalyticsMetadata = returnAnalyticsMetadata;
        }
        if ((seen & 4) == 0) {
            this.isImplicitImpressionMode = null;
        } else {
            this.isImplicitImpressionMode = isImplicitImpressionMode;
        }
        if ((seen & 8) == 0) {
            this.recsProductData = null;
        } else {
            this.recsProductData = recsProductDataOptions;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Options)) {
            return false;
        }
        Options options = (Options) obj;
        // All four fields are checked with p_2.a, in descriptor order.
        return p_2.a(this.isImplicitPageview, options.isImplicitPageview) && p_2.a(this.returnAnalyticsMetadata, options.returnAnalyticsMetadata) && p_2.a(this.isImplicitImpressionMode, options.isImplicitImpressionMode) && p_2.a(this.recsProductData, options.recsProductData);
    }

    @Override
    public final int hashCode() {
        Boolean isImplicitPageview = this.isImplicitPageview;
        // Each step multiplies by 31 and adds the next field's hash, using 0 for null, so an
        // all-null Options hashes to 0.
        int hashCode = (isImplicitPageview == null ? 0 : isImplicitPageview.hashCode()) * 31;
        Boolean returnAnalyticsMetadata = this.returnAnalyticsMetadata;
        int hashCode2 = (hashCode + (returnAnalyticsMetadata == null ? 0 : returnAnalyticsMetadata.hashCode())) * 31;
        Boolean isImplicitImpressionMode = this.isImplicitImpressionMode;
        int hashCode3 = (hashCode2 + (isImplicitImpressionMode == null ? 0 : isImplicitImpressionMode.hashCode())) * 31;
        RecsProductDataOptions recsProductDataOptions = this.recsProductData;
        return hashCode3 + (recsProductDataOptions != null ? recsProductDataOptions.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Options(isImplicitPageview=" + this.isImplicitPageview + ", returnAnalyticsMetadata=" + this.returnAnalyticsMetadata + ", isImplicitImpressionMode=" + this.isImplicitImpressionMode + ", recsProductData=" + this.recsProductData + ')';
    }

    public Options() {
        // Delegates with a dummy 0, which leaves every field null.
        this(0);
    }

    // All fields start unset; the argument is not used.
    public Options(int i) {
        this.isImplicitPageview = null;
        this.returnAnalyticsMetadata = null;
        this.isImplicitImpressionMode = null;
        this.recsProductData = null;
    }
}
