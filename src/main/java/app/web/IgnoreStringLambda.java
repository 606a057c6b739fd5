/*
 * Kotlin one-argument callback that accepts a non-null String and does nothing with it; a null
 * argument fails the check and throws.
 */
package app.web;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreStringLambda implements Function1 {
    public IgnoreStringLambda() {
    }

    @Override
    public final Object invoke(Object str) {
        Intrinsics.checkNotNullParameter((String) str, "it");
        return Unit.INSTANCE;
    }
}
