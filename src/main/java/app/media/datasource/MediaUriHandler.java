package app.media.datasource;

import android.net.Uri;

public interface MediaUriHandler {
    Object resolve(Uri uri, G9.c_2 continuation);

    /**
     * MediaUriRouter passes the uri's last path segment, which may be null.
     */
    boolean canHandle(String str);
}
