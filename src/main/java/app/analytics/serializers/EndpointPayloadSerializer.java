/*
 * Writes an EndpointPayload by testing its runtime class against ChoosePayload, EventsPayload and
 * EngagementsPayload in that order and passing it to encoder.d with the matching companion
 * serializer. Reading is not supported: c always throws ia.l_2. descriptor is built once from
 * EndpointPayloadDescriptorBuilder and returned by a.
 */
package app.analytics.serializers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.weldevex.models.ChoosePayload;
import app.weldevex.models.EndpointPayload;
import app.weldevex.models.EngagementsPayload;
import app.weldevex.models.EventsPayload;

public final class EndpointPayloadSerializer implements ia.c_2 {
    public static final EndpointPayloadSerializer INSTANCE = new EndpointPayloadSerializer();
    public static final ka.g_2 descriptor = ka.k_2.b("EndpointPayload", new ka.e_2[0],
            new EndpointPayloadDescriptorBuilder());

    public EndpointPayloadSerializer() {
    }

    @Override
    public ka.e_2 a() {
        return descriptor;
    }

    @Override
    public Object c(la.c_2 decoder) {
        throw new ia.l_2("This class can't be deserialize");
    }

    @Override
    public void d(la.d_2 encoder, Object value) {
        EndpointPayload payload = (EndpointPayload) value;
        Intrinsics.checkNotNullParameter(payload, "value");
        if (payload instanceof ChoosePayload) {
            encoder.d((ia.m_2) ChoosePayload.Companion.serializer(), payload);
            return;
        }
        if (payload instanceof EventsPayload) {
            encoder.d((ia.m_2) EventsPayload.Companion.serializer(),
                    payload);
            return;
        }
        if (payload instanceof EngagementsPayload) {
            encoder.d((ia.m_2) EngagementsPayload.Companion.serializer(), payload);
            return;
        }
        // Any EndpointPayload outside the three checked classes reaches this line. A new payload
        // type needs a branch above and, to appear in descriptor, a call in
        // EndpointPayloadDescriptorBuilder.
        throw new NoWhenBranchMatchedException();
    }
}
