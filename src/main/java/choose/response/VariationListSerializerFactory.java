/*
 * Function that builds a new list serializer each time invoke is called, for use as a lazy
 * initializer.
 */
package choose.response;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class VariationListSerializerFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Elements use Cookie.CookieSerializer, not a Variation serializer.
        return new ArrayListSerializer<>(Cookie.CookieSerializer.instance);
    }
}
