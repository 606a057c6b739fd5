/*
 * Click listener that forwards the clicked view to a Kotlin callback.
 */
package app.player2;

import android.view.View;

import com.jalmeno.mediaclient.core.presentation.ui.player.MiniPlayer;

import kotlin.jvm.functions.Function1;

public final class MiniPlayerClickHandler
implements View.OnClickListener {
    public final Function1 callback;

    public MiniPlayerClickHandler(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        int stableFlags = MiniPlayer.stableFlags;
        // The callback gets the view itself, and whatever it returns is ignored.
        this.callback.invoke(view);
    }
}
