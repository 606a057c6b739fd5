/*
 * Receives the player activity when its context first becomes available.
 */
package app.player2;

import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;

public interface PlayerReadyCallback {
    void onReady(PlayerActivity activity);
}
