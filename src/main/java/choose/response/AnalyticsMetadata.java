package choose.response;

import java.lang.reflect.InvocationTargetException;

import ma.G_2;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class AnalyticsMetadata {
    public Integer campaignId;
    public String campaignName;
    public Integer experienceId;
    public String experienceName;
    public Integer variationId;
    public String variationName;
    public static final AnalyticsMetadataCompanion Companion = new AnalyticsMetadataCompanion();

    public static final class AnalyticsMetadataSerializer implements ma.B_2 {
        public static final AnalyticsMetadataSerializer serializer = new AnalyticsMetadataSerializer();
        private static final ka.e_2 descriptor;
        static {
            // All six elements are required. Their order sets the indices 0 to 5 used by b, c and
            // d.
            b0_2 desc = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.response.AnalyticsMetadata", serializer, 6);
            desc.l("campaignId", false);
            desc.l("campaignName", false);
            desc.l("experienceId", false);
            desc.l("experienceName", false);
            desc.l("variationId", false);
            desc.l("variationName", false);
            descriptor = desc;
        }
        @Override
        public final ka.e_2 a() {
            return descriptor;
        }
        @Override
        public final ia.c_2<?>[] b() {
            G_2 intSerializer = G_2.a;
            ia.c_2 nullableInt = ja.a_2.b(intSerializer);
            n0_2 stringSerializer = n0_2.a;
            // Serializers follow descriptor order: int and string alternate, and all are nullable.
            return new ia.c_2[]{nullableInt, ja.a_2.b(stringSerializer), ja.a_2.b(intSerializer), ja.a_2.b(stringSerializer), ja.a_2.b(intSerializer), ja.a_2.b(stringSerializer)};
        }
        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 dec = decoder.b(desc);
            // Bit n is set once field n is decoded. The value 63 means all six were seen.
            int index = 0;
            Integer campaignId = null;
            String campaignName = null;
            Integer experienceId = null;
            String experienceName = null;
            Integer variationId = null;
            String variationName = null;
            boolean idx = true;
            while (idx) {
                // -1 ends the loop. Any index outside 0 to 5 throws.
                int fieldIndex = dec.k(desc);
                switch (fieldIndex) {
                    case -1:
                        idx = false;
                        break;
                    case 0:
                        campaignId = dec.D(desc, 0, G_2.a, campaignId);
                        index = index | 1;
                        break;
                    case 1:
                        campaignName = dec.D(desc, 1, n0_2.a, campaignName);
                        index = index | 2;
                        break;
                    case 2:
                        experienceId = dec.D(desc, 2, G_2.a, experienceId);
                        index = index | 4;
                        break;
                    case 3:
                        experienceName = dec.D(desc, 3, n0_2.a, experienceName);
                        index = index | 8;
                        break;
                    case 4:
                        variationId = dec.D(desc, 4, G_2.a, variationId);
                        index = index | 16;
                        break;
                    case 5:
                        variationName = dec.D(desc, 5, n0_2.a, variationName);
                        index = index | 32;
                        break;
                    default:
                        throw new ia.n_2(fieldIndex);
                }
            }
            dec.c(desc);
            // all six fields must be present, even when null
            if (63 != (index & 63)) {
                // Example: variationName absent leaves index = 31, and 31 & 63 = 31, not 63, so
                // decoding fails.
                Z9.v_2.b(index, 63, descriptor);
                // A partial object is never built, because the fields are assigned only after this
                // check.
                throw null;
            }
            AnalyticsMetadata metadata = new AnalyticsMetadata();
            metadata.campaignId = campaignId;
            metadata.campaignName = campaignName;
            metadata.experienceId = experienceId;
            metadata.experienceName = experienceName;
            metadata.variationId = variationId;
            metadata.variationName = variationName;
            return metadata;
        }
        @Override
        public final void d(la.d_2 encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
            AnalyticsMetadata value = (AnalyticsMetadata) obj;
            O9.p_2.f(value, "value");
            ka.e_2 desc = descriptor;
            la.b_2 enc = encoder.b(desc);
            AnalyticsMetadata.Companion.getClass();
            G_2 intSerializer = G_2.a;
            // All six fields are always written, nulls included, so the output always carries
            // every element that decoding requires.
            enc.A(desc, 0, intSerializer, value.campaignId);
            n0_2 stringSerializer = n0_2.a;
            enc.A(desc, 1, stringSerializer, value.campaignName);
            enc.A(desc, 2, intSerializer, value.experienceId);
            enc.A(desc, 3, stringSerializer, value.experienceName);
            enc.A(desc, 4, intSerializer, value.variationId);
            enc.A(desc, 5, stringSerializer, value.variationName);
            enc.c(desc);
        }
    }

    public static final class AnalyticsMetadataCompanion {
        public final ia.c_2<AnalyticsMetadata> serializer() {
            return AnalyticsMetadataSerializer.serializer;
        }
    }
}
