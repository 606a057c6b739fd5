package app.web;

import kotlin.Unit;

import B9.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ma.h0_2;
import ma.n0_2;

public final class SerialDescriptorLambda implements Function1 {
    // 0: ignores a string argument; 1: fills a serial descriptor builder
    public final int kind;

    /**
     * The argument is not stored; it only selects kind 1.
     */
    public SerialDescriptorLambda(ia.a_2 b) {
        kind = 1;
    }

    public SerialDescriptorLambda() {
        kind = 0;
    }

    @Override public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                // Kind 0 only checks that the argument is non-null; a non-String argument fails
                // the cast.
                Intrinsics.checkNotNullParameter((String) object, "it");
                return Unit.INSTANCE;
            default:
                ka.a_2 b = (ka.a_2) object;
                Intrinsics.checkNotNullParameter(b, "$this$buildSerialDescriptor");
                h0_2 serializer = n0_2.b;
                v_2 empty = v_2.p;
                v_2 l;
                // Either branch leaves b.b set to v_2.p, whatever n0_2.b holds.
                if (serializer != null) {
                    l = empty;
                } else {
                    l = null;
                }
                b.b = l != null ? l : empty;
                return Unit.INSTANCE;
        }
    }
}
