/*
 * Writes a DYEvent by passing it to encoder.d with the companion serializer of its runtime class,
 * testing PredefinedEvent before CustomEvent. c never reads and always throws ia.l_2. descriptor
 * is built once from DYEventDescriptorBuilder.
 */
package app.analytics.serializers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.event.models.CustomEvent;
import app.event.models.DYEvent;
import app.event.models.PredefinedEvent;

public final class DYEventSerializer implements ia.c_2 {

    public static final DYEventSerializer INSTANCE = new DYEventSerializer();

    public static final ka.g_2 descriptor = ka.k_2.b("DYEvent", new ka.e_2[0],
            new DYEventDescriptorBuilder());

    public DYEventSerializer() {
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
        DYEvent event = (DYEvent) value;
        Intrinsics.checkNotNullParameter(event, "value");
        if (event instanceof PredefinedEvent) {
            encoder.d((ia.m_2) PredefinedEvent.Companion.serializer(), event);
            return;
        }
        if (event instanceof CustomEvent) {
            encoder.d((ia.m_2) CustomEvent.Companion.serializer(),
                    event);
            return;
        }
        // Any DYEvent that is neither subtype ends here, so adding a subtype means adding a branch
        // above.
        throw new NoWhenBranchMatchedException();
    }
}
