package app.event.models;

import M3.SortOrderType;

/**
 * Sort item event, sort order supplier
 */
public final class SortOrderTypeSupplier implements N9.a_2 {

    @Override
    public final Object d() {
        // Serializer for SortItemEvent.childSerializers slot 2, given every SortOrderType value.
        return H.w_2.a("com.weldevex.sdk.wrapper.core.enums.SortOrderType", SortOrderType.values());
    }
}
