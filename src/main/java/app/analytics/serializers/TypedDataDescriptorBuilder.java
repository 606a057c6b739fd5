package app.analytics.serializers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ma.h0_2;
import ma.n0_2;

import na.A_2;

/**
 * Declares two elements in order: "type" as a string, then "data" with na.A_2's descriptor.
 */
public final class TypedDataDescriptorBuilder implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ka.a_2 builder = (ka.a_2) object;
        Intrinsics.checkNotNullParameter((Object) builder, (String) "$this$buildClassSerialDescriptor");
        h0_2 stringDescriptor = n0_2.b;
        builder.a("type", stringDescriptor, false);
        builder.a("data", A_2.Companion.serializer().a(), false);
        return Unit.INSTANCE;
    }
}
