package app.event.models;

import N9.Function0;
import ma.ArrayListSerializer;

// Builds the list serializer for the subscription's secondary identifiers.
public final class NewsletterItemsFactory implements Function0 {
    /**
     * Each call returns a new serializer. The PUBLICATION lazy in NewsletterSubscriptionProperties
     * keeps one of them.
     */
    @Override 
    public final Object invoke() {
        return new ArrayListSerializer<>(SecondaryIdentifier.SecondaryIdentifierSerializer.INSTANCE);
    }
}
