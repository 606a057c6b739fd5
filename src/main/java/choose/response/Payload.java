/*
 * Abstract base for payloads whose serialization is handed entirely to PayloadSerializer, both
 * through the annotation and through the companion's serializer().
 */
package choose.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.analytics.serializers.PayloadSerializer;

@Serializable(with = PayloadSerializer.class)
public abstract class Payload {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<Payload> serializer() {
            return PayloadSerializer.INSTANCE;
        }
    }
}
