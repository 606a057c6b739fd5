/*
 * Writes an Engagement by checking its runtime class against five subtypes and passing the value,
 * unchanged, to encoder.d together with that subtype's companion serializer. Reading is not
 * supported: c ignores the decoder and always throws ia.l_2. The static block builds descriptor
 * once when the class loads, and a returns that same object on every call. INSTANCE is the shared
 * instance.
 */
package app.analytics.serializers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import engagement.ClickEngagement;
import engagement.Engagement;
import engagement.EngagementPN;
import engagement.ImpressionEngagement;
import engagement.SlotClickEngagement;
import engagement.SlotImpressionEngagement;

public final class BaseEngagementSerializer implements ia.c_2 {

    public static final BaseEngagementSerializer INSTANCE = new BaseEngagementSerializer();

    public static final ka.g_2 descriptor;

    public BaseEngagementSerializer() {
    }

    @Override
    public ka.e_2 a() {
        return descriptor;
    }

    @Override
    public Object c(la.c_2 decoder) {
        throw new ia.l_2("Unknown type for BaseEngagement");
    }

    @Override
    public void d(la.d_2 encoder, Object value) {
        Engagement engagement = (Engagement) value;
        Intrinsics.checkNotNullParameter(engagement, "value");
        // The checks run in this order and the first match returns, so the order matters only if
        // one of these classes extends another.
        if (engagement instanceof ClickEngagement) {
            encoder.d((ia.m_2) ClickEngagement.Companion.serializer(), engagement);
            return;
        }
        if (engagement instanceof ImpressionEngagement) {
            encoder.d((ia.m_2) ImpressionEngagement.Companion.serializer(), engagement);
            return;
        }
        if (engagement instanceof EngagementPN) {
            encoder.d((ia.m_2) EngagementPN.Companion.serializer(), engagement);
            return;
        }
        if (engagement instanceof SlotImpressionEngagement) {
            encoder.d((ia.m_2) SlotImpressionEngagement.Companion.serializer(), engagement);
            return;
        }
        if (engagement instanceof SlotClickEngagement) {
            encoder.d((ia.m_2) SlotClickEngagement.Companion.serializer(), engagement);
            return;
        }
        // Only an Engagement that is none of the five checked classes reaches this line, so a new
        // subtype needs its own branch above.
        throw new NoWhenBranchMatchedException();
    }

    static {
        ka.e_2[] typeParameters = new ka.e_2[0];
        // The lambda returns Unit without using builder, so this block gives the descriptor only
        // the name BaseEngagement and an empty type-parameter array.
        descriptor = ka.k_2.b("BaseEngagement", typeParameters, builder -> {
            return Unit.INSTANCE;
        });
    }
}
