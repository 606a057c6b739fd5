package ui.debounce;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.view.View;

/**
 * Debounced click listener that forwards clicks to a lambda callback
 */
public final class LambdaClickListener extends DebouncedClickListener {
    public final Function1<View, Unit> callback;

    /**
     * Accepting a callback on any supertype of View keeps the cast to View sound.
     */
    public LambdaClickListener(Function1<? super View, Unit> callback) {
        this.callback = (Function1<View, Unit>) callback;
    }
}
