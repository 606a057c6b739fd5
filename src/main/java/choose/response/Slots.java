package choose.response;

import java.util.List;

import app.analytics.serializers.RecsDataSerializer;

/**
 * Serialized only through RecsDataSerializer.
 */
@ia.k_2(with = RecsDataSerializer.class)
public final class Slots {
    public static final Companion Companion = new Companion();
    public final List<RecsSlot> slots;
    /**
     * slots must be non-null; the check runs before assignment.
     */
    public Slots(List slots) {
        O9.p_2.f(slots, "slots");
        this.slots = slots;
    }

    public static final class Companion {
        public final ia.c_2<Slots> serializer() {
            return RecsDataSerializer.INSTANCE;
        }
    }
}
