/*
 * Abstract base for variations that holds the optional decision ID and analytics metadata, with a
 * sealed serializer built lazily and exposed through the companion. Subclass serializers call
 * write$Self for elements 0 and 1 and pass their presence mask to the three-argument constructor.
 */
package choose.response;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.reflect.InvocationTargetException;

import kotlinx.serialization.internal.StringSerializer;

@Serializable
public abstract class Variation {
    public String decisionId;
    public AnalyticsMetadata analyticsMetadata;
    // The polymorphic serializer is created lazily on first use.
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new VariationPolymorphicSerializerFactory());
    public static final VariationCompanion Companion = new VariationCompanion();

    /**
     * Each subclass supplies its own payload.
     */
    public abstract Payload getPayload();

    /**
     * serialDesc must be a subclass descriptor with decisionId at index 0 and analyticsMetadata at
     * index 1; a null value is skipped unless the encoder asks for defaults.
     */
    public static final void write$Self(Variation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.decisionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.decisionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.analyticsMetadata != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, AnalyticsMetadata.AnalyticsMetadataSerializer.serializer, self.analyticsMetadata);
        }
    }

    public Variation() {
    }

    /**
     * Bits 0 and 1 of seen decide whether each decoded value is kept; an element that did not
     * arrive becomes null.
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
        public final KSerializer<Variation> serializer() {
            // getValue runs the factory on first use; under PUBLICATION, concurrent first calls
            // may each run it, but all of them get the first stored result.
            return (KSerializer) ((Lazy) Variation.serializerLazy).getValue();
        }
    }
}
