/*
 * Function that returns a new list serializer with ChoiceSerializer as its element serializer each
 * time invoke is called.
 */
package choose.response;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

import app.analytics.serializers.ChoiceSerializer;

public final class ChoiceListSerializerFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Wraps ChoiceSerializer in ArrayListSerializer as the element serializer.
        return new ArrayListSerializer<>(ChoiceSerializer.INSTANCE);
    }
}
