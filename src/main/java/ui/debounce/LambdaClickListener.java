package ui.debounce;

import A9.A_2;

import N9.l_2;

import android.view.View;

/**
 * Debounced click listener that forwards clicks to a lambda callback
 */
public final class LambdaClickListener extends DebouncedClickListener {
    public final l_2<View, A_2> callback;

    /**
     * Accepting a callback on any supertype of View keeps the cast to View sound.
     */
    public LambdaClickListener(l_2<? super View, A_2> callback) {
        this.callback = (l_2<View, A_2>) callback;
    }
}
