package app.event.models;

/*
 * SignUp event, list of secondary identifiers supplier
 */
public final class SecondaryIdentifierListSupplier implements N9.a_2 {

    @Override
    public final Object d() {
        // Serializer for SignupEvent.childSerializers slot 3, built on
        // SecondaryIdentifierSerializer.INSTANCE.
        return new ma.d_2<>(SecondaryIdentifier.SecondaryIdentifierSerializer.INSTANCE);
    }
}
