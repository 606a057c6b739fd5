/*
 * Converts Channel to and from text. d passes msg.value to encoder.D, and c compares the String
 * from decoder.t, case-sensitively, with three literals.
 */
package app.analytics.serializers;

import kotlin.jvm.internal.Intrinsics;

import enums.Channel;

import ma.h0_2;

public final class ChannelSerializer implements ia.c_2 {
    public static final ChannelSerializer INSTANCE = new ChannelSerializer();
    public static final h0_2 descriptor;

    public ChannelSerializer() {
    }

    static {
        descriptor = ka.k_2.a("Channel", ka.d_2.i_2.a);
    }

    @Override
    public ka.e_2 a() {
        return descriptor;
    }

    @Override
    public Object c(la.c_2 decoder) {
        Channel.Companion companion = Channel.Companion;
        String value;
        value = decoder.t();
        companion.getClass();
        // APP is also the fallback: it is returned for "APP" and for any string that matches none
        // of the literals, for example "app" or "DRIVE_THRU" with an underscore.
        Channel channel = Channel.APP;
        if (!Intrinsics.areEqual(value, "APP")) {
            Channel channel2 = Channel.KIOSK;
            if (Intrinsics.areEqual(value, "KIOSK")) {
                return channel2;
            } else {
                Channel channel3 = Channel.DRIVE_THRU;
                // Only the hyphenated "DRIVE-THRU" selects DRIVE_THRU.
                if (Intrinsics.areEqual(value, "DRIVE-THRU")) {
                    return channel3;
                }
            }
        }
        return channel;
    }

    @Override
    public void d(la.d_2 encoder, Object value) {
        Channel msg = (Channel) value;
        Intrinsics.checkNotNullParameter(msg, "value");
        // A round trip gives back the same constant only when msg.value is one of the three
        // strings that c tests.
        encoder.D(msg.value);
    }
}
