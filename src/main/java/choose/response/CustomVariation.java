package choose.response;

import app.analytics.serializers.PayloadSerializer;
import ma.G_2;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class CustomVariation extends Variation {
    public static final Companion Companion = new Companion();
    public final int id;
    public final Payload payload;
    /**
     * Bits 4 and 8 are id and payload, and both are required. Bits 1 and 2 (decisionId,
     * analyticsMetadata) may be clear. Mask 12 passes with both optional fields absent; mask 7
     * (payload missing) fails.
     */
    public CustomVariation(int mask, String decisionId, AnalyticsMetadata analyticsMetadata, int id, Payload payload) {
        // "id" and "payload" are required; the other two are optional.
        if (12 != (mask & 12)) {
            Z9.v_2.b(mask, 12, CustomVariationSerializer.instance.a());
            throw null;
        }
        // The whole mask is passed on with the two optional fields.
        super(mask, decisionId, analyticsMetadata);
        this.id = id;
        this.payload = payload;
    }
    @Override
    public final Payload getPayload() {
        return this.payload;
    }
    public static final class CustomVariationSerializer implements ma.B_2 {
        public static final CustomVariationSerializer instance = new CustomVariationSerializer();
        private static final ka.e_2 descriptor;
        static {
            b0_2 builder = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.response.CustomVariation", instance, 4);
            // Indexes 0 and 1 are optional and are encoded through Variation.writeSelf; indexes 2
            // and 3 are written by this serializer.
            builder.l("decisionId", true);
            builder.l("analyticsMetadata", true);
            builder.l("id", false);
            builder.l("payload", false);
            descriptor = builder;
        }
        @Override
        public final ka.e_2 a() {
            return descriptor;
        }
        @Override
        public final ia.c_2<?>[] b() {
            // Order matches the descriptor: decisionId, analyticsMetadata, id, payload.
            return new ia.c_2[]{ja.a_2.b(n0_2.a), ja.a_2.b(AnalyticsMetadata.AnalyticsMetadataSerializer.serializer), G_2.a, PayloadSerializer.INSTANCE};
        }
        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor1 = descriptor;
            la.a_2 input = decoder.b(descriptor1);
            int bitMask = 0;
            // This 0 never reaches an object on its own: if id is absent, bit 4 stays clear and
            // the constructor fails.
            int id = 0;
            String decisionId = null;
            AnalyticsMetadata analyticsMetadata = null;
            Payload payload = null;
            int decoding = 1;
            while (decoding != 0) {
                int i = input.k(descriptor1);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    throw new ia.n_2(i);
                                }
                                payload = input.g(descriptor1, 3, PayloadSerializer.INSTANCE, payload);
                                bitMask |= 8;
                            } else {
                                id = input.A(descriptor1, 2);
                                bitMask |= 4;
                            }
                        } else {
                            analyticsMetadata = input.D(descriptor1, 1, AnalyticsMetadata.AnalyticsMetadataSerializer.serializer, analyticsMetadata);
                            bitMask |= 2;
                        }
                    } else {
                        decisionId = input.D(descriptor1, 0, n0_2.a, decisionId);
                        bitMask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            input.c(descriptor1);
            return new CustomVariation(bitMask, decisionId, analyticsMetadata, id, payload);
        }
        @Override
        public final void d(la.d_2 encoder, Object obj) {
            CustomVariation value = (CustomVariation) obj;
            O9.p_2.f(value, "value");
            ka.e_2 descriptor1 = descriptor;
            la.b_2 output = encoder.b(descriptor1);
            Companion companion = CustomVariation.Companion;
            // Writes the fields declared in the base class.
            Variation.writeSelf(value, output, descriptor1);
            // id and payload follow the base fields, at indexes 2 and 3.
            output.z(2, value.id, descriptor1);
            output.m(descriptor1, 3, PayloadSerializer.INSTANCE, value.payload);
            output.c(descriptor1);
        }
    }

    public static final class Companion {
        public final ia.c_2<CustomVariation> serializer() {
            return CustomVariation.CustomVariationSerializer.instance;
        }
    }
}
