/*
 * Picks a MediaItem for a uri by asking each handler in the set's iteration order whether it
 * accepts the uri's last path segment. The first match builds the item, and later handlers are
 * never asked. When nothing matches, a plain item carrying only the uri is returned.
 */
package app.media.datasource;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.MediaItem;

import com.google.common.collect.ImmutableSet;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MediaUriRouter {
    // The set of handlers.
    public final Object dataSources;
    
    public MediaUriRouter() {
        // With this empty set, every uri takes the fallback item.
        dataSources = new LinkedHashSet<>();
    }

    /**
     * The object must be a Set of MediaUriHandler; resolve casts it without a check.
     */
    public MediaUriRouter(Object object) {
        dataSources = object;
    }

    public MediaItem resolve(Uri uri) {
        for (MediaUriHandler handler : (Set<MediaUriHandler>) MediaUriRouter.this.dataSources) {
            // getLastPathSegment is null for a uri with no path, and that null is passed to each
            // handler unchanged.
            if (handler.canHandle(uri.getLastPathSegment())) {
                return handler.resolve(uri);
            }
        }
        // no handler matched: build a plain media item for the uri
        return new MediaItem.Builder().setUri(uri).build();
    }


    public MediaUriRouter(ImmutableSet<MediaUriHandler> dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }
}
