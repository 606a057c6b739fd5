/*
 * Converts CuidType to and from text. d passes msg.value to encoder.D, and c matches the String
 * from decoder.t against "email" and "external".
 */
package app.analytics.serializers;

import kotlin.jvm.internal.Intrinsics;

import enums.CuidType;

import ma.h0_2;

public final class CuidTypeSerializer implements ia.c_2 {
    public static final CuidTypeSerializer INSTANCE = new CuidTypeSerializer();
    public static final h0_2 descriptor;

    public CuidTypeSerializer() {
    }

    static {
        descriptor = ka.k_2.a("CuidType", ka.d_2.i_2.a);
    }

    @Override
    public ka.e_2 a() {
        return descriptor;
    }

    @Override
    public Object c(la.c_2 decoder) {
        CuidType.Companion companion = CuidType.Companion;
        String value;
        value = decoder.t();
        companion.getClass();
        // EMAIL is also the fallback, so a case mismatch such as "EXTERNAL", or any other unknown
        // string, decodes as EMAIL instead of failing.
        CuidType cuidType = CuidType.EMAIL;
        if (!Intrinsics.areEqual(value, "email")) {
            CuidType cuidType2 = CuidType.EXTERNAL;
            if (Intrinsics.areEqual(value, "external")) {
                return cuidType2;
            }
        }
        return cuidType;
    }

    @Override
    public void d(la.d_2 encoder, Object value) {
        CuidType msg = (CuidType) value;
        Intrinsics.checkNotNullParameter(msg, "value");
        encoder.D(msg.value);
    }
}
