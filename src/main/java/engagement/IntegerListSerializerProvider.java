/*
 * Supplies a new kotlinx ArrayListSerializer of Int elements on each invoke; TrackingDataEvent
 * builds its lazy vars serializer from it.
 */
package engagement;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class IntegerListSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListSerializer(IntSerializer.INSTANCE);
    }
}
