package choose.response;

import java.lang.reflect.InvocationTargetException;

import app.analytics.serializers.PayloadSerializer;

import ma.G_2;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class StoreRecsVariation extends Variation {
    /**
     * Serialized under the name "id" at descriptor index 2.
     */
    public final int numericId;
    public final Payload payload;
    public static final StoreRecsVariationCompanion Companion = new StoreRecsVariationCompanion();

    public static final class StoreRecsVariationSerializer implements ma.B_2 {
        public static final StoreRecsVariationSerializer serializer = new StoreRecsVariationSerializer();
        private static final ka.e_2 descriptor;
        static {
            b0_2 desc = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.response.StoreRecsVariation", serializer, 4);
            // Indices 0 and 1 are the optional base fields handled by Variation. Indices 2 and 3
            // are required.
            desc.l("decisionId", true);
            desc.l("analyticsMetadata", true);
            desc.l("id", false);
            desc.l("payload", false);
            descriptor = desc;
        }
        @Override
        public final ka.e_2 a() {
            return descriptor;
        }
        @Override
        public final ia.c_2<?>[] b() {
            // The serializers must follow descriptor order: nullable decisionId, nullable
            // analyticsMetadata, int id, payload.
            return new ia.c_2[]{ja.a_2.b(n0_2.a), ja.a_2.b(AnalyticsMetadata.AnalyticsMetadataSerializer.serializer), G_2.a, PayloadSerializer.INSTANCE};
        }
        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 dec = decoder.b(desc);
            // Bit n is set once field n is decoded. Bits 0 and 1 are read by the Variation
            // constructor, bits 2 and 3 checked below.
            int index = 0;
            // Stays 0 when id is absent, but the constructor then rejects the object.
            int id = 0;
            String decisionId = null;
            AnalyticsMetadata analyticsMetadata = null;
            Payload payload = null;
            boolean idx = true;
            while (idx) {
                int fieldIndex = dec.k(desc);
                switch (fieldIndex) {
                    case -1:
                        idx = false;
                        break;
                    case 0:
                        decisionId = dec.D(desc, 0, n0_2.a, decisionId);
                        index = index | 1;
                        break;
                    case 1:
                        analyticsMetadata = dec.D(desc, 1, AnalyticsMetadata.AnalyticsMetadataSerializer.serializer, analyticsMetadata);
                        index = index | 2;
                        break;
                    case 2:
                        id = dec.A(desc, 2);
                        index = index | 4;
                        break;
                    case 3:
                        payload = dec.g(desc, 3, PayloadSerializer.INSTANCE, payload);
                        index = index | 8;
                        break;
                    default:
                        throw new ia.n_2(fieldIndex);
                }
            }
            dec.c(desc);
            return new StoreRecsVariation(index, decisionId, analyticsMetadata, id, payload);
        }
        @Override
        public final void d(la.d_2 encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
            StoreRecsVariation value = (StoreRecsVariation) obj;
            O9.p_2.f(value, "value");
            ka.e_2 desc = descriptor;
            la.b_2 enc = encoder.b(desc);
            StoreRecsVariation.Companion.getClass();
            // Base fields go first, so indices 0 and 1 are written before 2 and 3.
            Variation.write$Self(value, enc, desc);
            enc.z(2, value.numericId, desc);
            enc.m(desc, 3, PayloadSerializer.INSTANCE, value.payload);
            enc.c(desc);
        }
    }

    public static final class StoreRecsVariationCompanion {
        public final ia.c_2<StoreRecsVariation> serializer() {
            return StoreRecsVariationSerializer.serializer;
        }
    }

    @Override
    public final Payload getPayload() {
        return this.payload;
    }

    public StoreRecsVariation(int seen, String decisionId, AnalyticsMetadata analyticsMetadata, int numericId, Payload payload) {
        // The base constructor keeps decisionId and analyticsMetadata only when their bits are
        // set, and sets them null otherwise.
        super(seen, decisionId, analyticsMetadata);
        // id and payload (bits 2 and 3) are required
        if (12 != (seen & 12)) {
            // Example: seen = 5 (decisionId, id) gives 5 & 12 = 4, which is not 12, so the missing
            // payload fails here.
            Z9.v_2.b(seen, 12, StoreRecsVariationSerializer.serializer.a());
            throw null;
        }
        this.numericId = numericId;
        this.payload = payload;
    }
}
