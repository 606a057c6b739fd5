/*
 * Holds the list of store recommendation slots; it is tied to StoreRecsDataSerializer both by
 * annotation and through Companion, so that serializer alone decides its wire form.
 */
package choose.response;

import app.analytics.serializers.StoreRecsDataSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = StoreRecsDataSerializer.class)
public final class StoreRecsSlots {
    public final List<StoreRecsSlot> slots;
    public StoreRecsSlots(List<StoreRecsSlot> slots) {
        // The list must be non-null; an empty list passes.
        Intrinsics.checkNotNullParameter(slots, "slots");
        this.slots = slots;
    }

    public static final class Companion {
        public final KSerializer<StoreRecsSlots> serializer() {
            return StoreRecsDataSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
