/*
 * Configures a Json instance when passed to the Json builder function: it turns on
 * ignoreUnknownKeys, so input keys with no matching property are skipped instead of raising an
 * error.
 */
package app.analytics.serializers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigurer implements Function1 {

    @Override
    public final Object invoke(Object object) {
        JsonBuilder builder = (JsonBuilder) object;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
