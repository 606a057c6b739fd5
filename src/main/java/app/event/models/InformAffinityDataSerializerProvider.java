/*
 * Each call to d() returns a new ma.d_2 built around InformAffinityData's serializer.
 */
package app.event.models;

public final class InformAffinityDataSerializerProvider implements N9.a_2 {
    @Override
    public final Object d() {
        return new ma.d_2<>(InformAffinityData.Serializer.INSTANCE);
    }
}
