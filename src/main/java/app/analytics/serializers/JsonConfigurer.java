package app.analytics.serializers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Configures a Json builder. Its only change is setting field c to true.
 */
public final class JsonConfigurer implements Function1 {

    @Override
    public final Object invoke(Object object) {
        na.e_2 builder = (na.e_2) object;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.c = true;
        return Unit.INSTANCE;
    }
}
