/*
 * Wraps a list of RecsSlot. The constructor rejects a null list with a Kotlin null-check
 * exception, and both the annotation and the companion hand serialization to RecsDataSerializer.
 */
package choose.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

import app.analytics.serializers.RecsDataSerializer;

@Serializable(with = RecsDataSerializer.class)
public final class Slots {
    public static final Companion Companion = new Companion();
    public final List<RecsSlot> slots;
    public Slots(List slots) {
        Intrinsics.checkNotNullParameter(slots, "slots");
        this.slots = slots;
    }

    public static final class Companion {
        public final KSerializer<Slots> serializer() {
            return RecsDataSerializer.INSTANCE;
        }
    }
}
