package com.jalmeno.mediaclient;

import com.jalmeno.contentserver.ContentServer;

import java.io.IOException;

/** Starts the content server stand-in once per test JVM and points the app's API base URL at it. */
public final class ContentServerRule {
    private ContentServerRule() {
    }

    private static boolean started;

    public static synchronized String start() {
        try {
            if (!started) {
                try {
                    ContentServer.start(ContentServer.DEFAULT_PORT);
                } catch (java.net.BindException busy) {
                    ContentServer.start(0);
                }
                started = true;
            }
        } catch (IOException e) {
            throw new IllegalStateException("content server stand-in did not start", e);
        }
        System.setProperty("api.base.url", ContentServer.baseUrl());
        return ContentServer.baseUrl();
    }
}
