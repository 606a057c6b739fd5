/*
 * Builds a simple enum serializer for ProductType from all its constants under a fixed serial
 * name; DefaultRecsProductData wraps it lazily.
 */
package choose.response;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

import enums.ProductType;

public final class ProductTypeSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return EnumsKt.createSimpleEnumSerializer("com.weldevex.sdk.wrapper.core.enums.ProductType", ProductType.values());
    }
}
