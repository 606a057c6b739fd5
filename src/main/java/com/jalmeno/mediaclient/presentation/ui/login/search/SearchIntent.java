/*
 * Defines the intents sent to the search view model; Load is a stateless singleton.
 */
package com.jalmeno.mediaclient.presentation.ui.login.search;

public abstract class SearchIntent {
    public static final class Load extends SearchIntent {
        public static final SearchIntent.Load INSTANCE = new SearchIntent.Load();
    }
}
