/*
 * Marks payload models such as the events and engagements payloads, and both its annotation and
 * companion route serialization to EndpointPayloadSerializer.
 */
package app.weldevex.models;

import app.analytics.serializers.EndpointPayloadSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = EndpointPayloadSerializer.class)
public interface Payload {
    PayloadCompanion Companion = PayloadCompanion.INSTANCE;

    final class PayloadCompanion {
        public static final PayloadCompanion INSTANCE = new PayloadCompanion();

        public final KSerializer<Payload> serializer() {
            return EndpointPayloadSerializer.INSTANCE;
        }
    }
}
