package choose.response;

import app.analytics.serializers.PayloadSerializer;

/**
 * Always handled by PayloadSerializer, which the companion also returns.
 */
@ia.k_2(with = PayloadSerializer.class)
public abstract class Payload {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final ia.c_2<Payload> serializer() {
            return PayloadSerializer.INSTANCE;
        }
    }
}
