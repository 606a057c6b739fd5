/*
 * Abstract polymorphic payload base whose serializer, both by annotation and through Companion, is
 * SealedItemSerializer, so any value typed as RecsPayloadBase is encoded and decoded by it.
 */
package choose.response;

import app.analytics.serializers.SealedItemSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = SealedItemSerializer.class)
public abstract class RecsPayloadBase extends PolymorphicPayload {
    public static final class Companion {
        public final KSerializer<RecsPayloadBase> serializer() {
            return SealedItemSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
