/*
 * Converts PageAttributesValue to and from its two cases. c takes the String from decoder.t and
 * builds an IntValue when W9.o_2.i returns non-null for it, or otherwise a StringValue with the
 * text unchanged. d writes IntValue's int through encoder.w and StringValue's text through
 * encoder.D.
 */
package app.analytics.serializers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.weldevex.models.PageAttributesValue;

import ma.h0_2;

public final class PageAttributesValueSerializer implements ia.c_2 {

    public static final PageAttributesValueSerializer INSTANCE = new PageAttributesValueSerializer();

    public static final h0_2 descriptor = ka.k_2.a("PageAttributesValue", ka.d_2.i_2.a);

    public PageAttributesValueSerializer() {
    }

    @Override
    public ka.e_2 a() {
        return descriptor;
    }

    @Override
    public Object c(la.c_2 decoder) {
        String text = decoder.t();
        // The int comes from Integer.parseInt on the same text, not from the result of W9.o_2.i.
        return W9.o_2.i(text) != null ? new PageAttributesValue.IntValue(Integer.parseInt(text))
                : (PageAttributesValue) (new PageAttributesValue.StringValue(text));
    }

    @Override
    public void d(la.d_2 encoder, Object value) {
        PageAttributesValue pageAttributesValue = (PageAttributesValue) value;
        Intrinsics.checkNotNullParameter(pageAttributesValue, "value");
        if (pageAttributesValue instanceof PageAttributesValue.IntValue) {
            encoder.w(((PageAttributesValue.IntValue) pageAttributesValue).value);
            return;
        }
        if (pageAttributesValue instanceof PageAttributesValue.StringValue) {
            encoder.D(((PageAttributesValue.StringValue) pageAttributesValue).value);
            return;
        }
        // Any other subclass of PageAttributesValue throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
