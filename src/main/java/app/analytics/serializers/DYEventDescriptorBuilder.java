/*
 * Supplies the element list for DYEventSerializer's descriptor. It calls a on the builder for
 * "PredefinedEvent" and then "CustomEvent", each with the result of that class's companion
 * serializer and false, and returns Unit.
 */
package app.analytics.serializers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.event.models.CustomEvent;
import app.event.models.PredefinedEvent;

public final class DYEventDescriptorBuilder implements Function1 {

    @Override
    public final Object invoke(Object object) {
        ka.a_2 builder = (ka.a_2) object;
        Intrinsics.checkNotNullParameter((Object) builder, (String) "$this$buildClassSerialDescriptor");
        builder.a((String) "PredefinedEvent", (ka.e_2) PredefinedEvent.Companion.serializer().a(),
                (boolean) false);
        builder.a((String) "CustomEvent", (ka.e_2) CustomEvent.Companion.serializer().a(), (boolean) false);
        return Unit.INSTANCE;
    }
}
