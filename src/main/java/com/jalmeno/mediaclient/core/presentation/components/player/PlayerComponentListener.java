package com.jalmeno.mediaclient.core.presentation.components.player;

/**
 * A full-screen video player screen's back handling (the live-stream and VoD players).
 */
public interface PlayerComponentListener {
    void onBackPressed();
}
