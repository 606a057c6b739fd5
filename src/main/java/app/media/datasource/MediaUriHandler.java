/*
 * Lets MediaUriRouter ask a source whether it accepts a uri, then build that uri's MediaItem.
 */
package app.media.datasource;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

public interface MediaUriHandler {
    MediaItem resolve(Uri uri);

    boolean canHandle(String str);
}
