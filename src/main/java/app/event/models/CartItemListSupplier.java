package app.event.models;

/**
 * Removed from cart event, cart items list supplier
 */
public final class CartItemListSupplier implements N9.a_2 {

    @Override
    public final Object d() {
        // Serializer for RemoveFromCartEvent.childSerializers slot 5, built on
        // CartInnerItem.Serializer.INSTANCE.
        return new ma.d_2<>(CartInnerItem.Serializer.INSTANCE);
    }
}
