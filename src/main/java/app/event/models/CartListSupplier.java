package app.event.models;

/**
 * Cart items list serializer supplier
 */
public final class CartListSupplier implements N9.a_2 {

    @Override
    public final Object d() {
        // Same construction as the per-event cart suppliers, on CartInnerItem.Serializer.INSTANCE.
        return new ma.d_2<>(CartInnerItem.Serializer.INSTANCE);
    }
}
