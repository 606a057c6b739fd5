/*
 * Supplies a new ArrayListSerializer whose elements use the TrackingDataEvent serializer
 * singleton; TrackingData builds its lazy events serializer from it.
 */
package engagement;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class TrackingDataEventListSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListSerializer(TrackingDataEvent.TrackingDataEventSerializer.INSTANCE);
    }
}
