/*
 * Supplies the element list for EndpointPayloadSerializer's descriptor. It calls a on the builder
 * three times, for "ChoosePayload", "EventsPayload" and "EngagementsPayload" in that order, each
 * with the result of that class's companion serializer and false, and then returns Unit.
 */
package app.analytics.serializers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.weldevex.models.ChoosePayload;
import app.weldevex.models.EngagementsPayload;
import app.weldevex.models.EventsPayload;

public final class EndpointPayloadDescriptorBuilder implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ka.a_2 builder = (ka.a_2) object;
        Intrinsics.checkNotNullParameter((Object) builder, (String) "$this$buildClassSerialDescriptor");
        builder.a(
                (String) "ChoosePayload", (ka.e_2) ChoosePayload.Companion.serializer().a(), (boolean) false);
        builder.a(
                (String) "EventsPayload", (ka.e_2) EventsPayload.Companion.serializer().a(), (boolean) false);
        builder.a((String) "EngagementsPayload",
                (ka.e_2) EngagementsPayload.Companion.serializer().a(), (boolean) false);
        return Unit.INSTANCE;
    }
}
