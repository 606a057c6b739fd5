package app.event.models;

import N9.Function0;
import ma.ArrayListSerializer;

// Builds the list serializer for the login's secondary identifiers.
public final class LoginItemsFactory implements Function0 {
    /**
     * Each call returns a new serializer. The PUBLICATION lazy in LoginProperties keeps one of
     * them.
     */
    @Override 
    public final Object invoke() {
        return new ArrayListSerializer<>(SecondaryIdentifier.SecondaryIdentifierSerializer.INSTANCE);
    }
}
