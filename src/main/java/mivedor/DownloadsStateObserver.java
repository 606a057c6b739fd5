package mivedor;

import androidx.lifecycle.Observer;

/**
 * LiveData observer that passes each emitted value unchanged to DownloadsStateHandler and ignores
 * what it returns.
 */
public final class DownloadsStateObserver implements Observer {
    public final DownloadsStateHandler handler;

    public DownloadsStateObserver(DownloadsStateHandler downloadsStateHandler) {
        this.handler = downloadsStateHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
