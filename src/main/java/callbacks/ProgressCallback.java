package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Web view callback of LoginFragment (kind 1): receives the page title and keeps nothing, since
 * the login screen's toolbar is not bound.
 */
public final class ProgressCallback implements Function1 {
    public final int kind;

    public ProgressCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object title) {
        Intrinsics.checkNotNullParameter((String) title, "it");
        return Unit.INSTANCE;
    }
}
