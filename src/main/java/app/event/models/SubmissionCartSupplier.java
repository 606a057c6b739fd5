/*
 * Returns a new ma.d_2 over CartInnerItem.Serializer.INSTANCE for SubmissionEvent's cart slot.
 */
package app.event.models;

/**
 * Submission event, cart supplier
 */
public final class SubmissionCartSupplier implements N9.a_2 {

    @Override
    public final Object d() {
        return new ma.d_2<>(CartInnerItem.Serializer.INSTANCE);
    }
}
