/*
 * Writes a Date as text through encoder.D with the pattern yyyy-MM-dd'T'HH:mm:ss.SSSXXX, which
 * gives milliseconds and a UTC offset such as +02:00, or Z at zero offset. Reading is not
 * supported: c always throws ia.l_2.
 */
package app.analytics.serializers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import ma.h0_2;

public final class LocalDateSerializer implements ia.c_2 {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    public static final h0_2 descriptor;

    static {
        descriptor = ka.k_2.a("LocalDate", ka.d_2.i_2.a);
    }

    @Override
    public ka.e_2 a() {
        return descriptor;
    }

    @Override
    public Object c(la.c_2 decoder) {
        throw new ia.l_2("Unknown type for deserialize");
    }

    @Override
    public void d(la.d_2 encoder, Object value) {
        String date2Str;
        Date date = (Date) value;
        // Each call creates a new SimpleDateFormat with the default locale and the default time
        // zone, so the same Date prints with a different clock time and offset on devices set to
        // different zones.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                Locale.getDefault());
        // A null value writes nothing at all.
        if (date != null) {
            date2Str = format.format(date);
            Intrinsics.checkNotNullExpressionValue(date2Str, "format(...)");
            encoder.D(date2Str);
        }
    }
}
