/*
 * Describes a filter applied to items: a required filter type plus an optional numeric value and
 * an optional string value, on top of the inherited dyType. The serializer assigns dyType,
 * filterType, filterNumericValue and filterStringValue to indices 0 to 3. Decoding sets one mask
 * bit per element seen. The constructor treats bits 1 and 2 as required and reads bits 4 and 8 as
 * whether each optional value was present. Encoding may skip a null optional value; the decoded
 * mask then lacks its bit, and the constructor puts null back.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;

import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class FilterItemsEventProperties extends PredefinedProperties {
    public static final Companion Companion = new Companion();

    public final String filterType;

    public final Integer filterNumericValue;

    public final String filterStringValue;

    /**
     * With mask 7 the numeric value is kept and the string value is forced to null whatever was
     * passed; with mask 11 it is the reverse. Mask 6 lacks dyType: 6 & 3 = 2, so it fails the
     * required check.
     */
    public FilterItemsEventProperties(int mask, String dyType, String filterType, Integer filterNumericValue,
            String filterStringValue) {
        // dyType and filterType are required; the values are optional.
        if (3 != (mask & 3)) {
            Z9.v_2.b(mask, 3, Serializer.INSTANCE.a());
            throw null;
        }
        super(mask, dyType);
        this.filterType = filterType;
        if ((mask & 4) == 0) {
            this.filterNumericValue = null;
        } else {
            this.filterNumericValue = filterNumericValue;
        }
        if ((mask & 8) == 0) {
            this.filterStringValue = null;
            return;
        }
        this.filterStringValue = filterStringValue;
    }

    public static final class Serializer implements ma.B_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final ka.e_2 descriptor;

        static {
            b0_2 v = new b0_2("com.weldevex.sdk.wrapper.core.models.event.FilterItemsEventProperties", INSTANCE, 4);
            v.l("dyType", false);
            v.l("filterType", false);
            v.l("filterNumericValue", true);
            v.l("filterStringValue", true);
            descriptor = v;
        }

        @Override
        public ka.e_2 a() {
            return descriptor;
        }

        @Override
        public ia.c_2<?>[] b() {
            // Indices 2 and 3 are wrapped by ja.a_2.b, unlike the two required strings, in line
            // with the D calls used for them in c.
            return new ia.c_2<?>[]{
                    n0_2.a,
                    n0_2.a,
                    ja.a_2.b(ma.G_2.a),
                    ja.a_2.b(n0_2.a)
            };
        }

        @Override
        public Object c(la.c_2 decoder) {
            ka.e_2 desc = a();
            la.a_2 composite = decoder.b(desc);
            int mask = 0;
            String dyType = null;
            String filterType = null;
            Integer filterNumericValue = null;
            String filterStringValue = null;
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
                        filterType = composite.y(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // ma.G_2.a is the element serializer for the Integer field at index 2, the
                        // same one the encoder passes to A.
                        filterNumericValue = composite.D(desc, 2, ma.G_2.a, filterNumericValue);
                        mask |= 4;
                        break;
                    case 3:
                        filterStringValue = composite.D(desc, 3, n0_2.a, filterStringValue);
                        mask |= 8;
                        break;
                    default:
                        throw new ia.n_2(index);
                }
            }

            composite.c(desc);
            return new FilterItemsEventProperties(mask, dyType, filterType, filterNumericValue, filterStringValue);
        }

        @Override
        public void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            FilterItemsEventProperties self = (FilterItemsEventProperties) value;
            O9.p_2.f(self, "value");
            ka.e_2 desc = a();
            la.b_2 enc = encoder.b(a());
            FilterItemsEventProperties.Companion companion = FilterItemsEventProperties.Companion;
            enc.v(desc, 0, self.dyType);
            String filterType = self.filterType;
            String filterStringValue = self.filterStringValue;
            Integer filterNumericValue = self.filterNumericValue;
            enc.v(desc, 1, filterType);
            // When enc.t(desc) is false, a null numeric value is left out of the output. Reading
            // that output back leaves bit 4 clear, so the constructor sets the field to null
            // again.
            if (enc.t(desc) || filterNumericValue != null) {
                enc.A(desc, 2, ma.G_2.a, filterNumericValue);
            }

            // The same rule applies to the string value at index 3, with mask bit 8.
            if (enc.t(desc) || filterStringValue != null) {
                enc.A(desc, 3, n0_2.a, filterStringValue);
            }

            enc.c(desc);
        }
    }

    public static final class Companion {
        public final ia.c_2<FilterItemsEventProperties> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
