/*
 * Supplies, on demand, a serializer for a list of nullable strings; DefaultRecsProductData creates
 * it lazily for its categories element.
 */
package choose.response;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.StringSerializer;

public final class CategoriesSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    }
}
