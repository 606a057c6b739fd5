package choose.response;

import java.lang.reflect.InvocationTargetException;

import ma.n0_2;

@ia.k_2
public abstract class Variation {
    public String decisionId;
    public AnalyticsMetadata analyticsMetadata;
    // The polymorphic serializer is created lazily on first use.
    public static final Object serializerLazy = A9.i_2.b(A9.j_2.PUBLICATION, new VariationPolymorphicSerializerFactory());
    public static final VariationCompanion Companion = new VariationCompanion();

    public abstract Payload getPayload();

    /**
     * Writes only base elements 0 and 1. Subclass serializers call this before writing their own
     * fields. Each base field is skipped when null, unless defaults are encoded.
     */
    public static final void write$Self(Variation self, la.b_2 output, ka.e_2 serialDesc) throws IllegalAccessException, InvocationTargetException {
        if (output.t(serialDesc) || self.decisionId != null) {
            output.A(serialDesc, 0, n0_2.a, self.decisionId);
        }
        if (output.t(serialDesc) || self.analyticsMetadata != null) {
            output.A(serialDesc, 1, AnalyticsMetadata.AnalyticsMetadataSerializer.serializer, self.analyticsMetadata);
        }
    }

    public Variation() {
    }

    /**
     * Bit 0 of seen governs decisionId and bit 1 governs analyticsMetadata. A field whose bit is
     * clear becomes null even if a value was passed.
     */
    public Variation(int seen, String decisionId, AnalyticsMetadata analyticsMetadata) {
        if ((seen & 1) == 0) {
            this.decisionId = null;
        } else {
            this.decisionId = decisionId;
        }
        if ((seen & 2) == 0) {
            this.analyticsMetadata = null;
        } else {
            this.analyticsMetadata = analyticsMetadata;
        }
    }

    public static final class VariationCompanion {
        public final ia.c_2<Variation> serializer() {
            return (ia.c_2) ((A9.h_2) Variation.serializerLazy).getValue();
        }
    }
}
