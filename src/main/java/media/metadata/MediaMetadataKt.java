/*
 * Flattens a MediaModel and its optional download extras into a MediaMetadataCompat by writing
 * each field under a standard android.media.metadata key.
 */
package media.metadata;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import com.jalmeno.mediaclient.core.presentation.models.DownloadExtras;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;

import org.jetbrains.annotations.NotNull;

public final class MediaMetadataKt {

    @NotNull
    public static final MediaMetadataCompat toMediaMetadata(@NotNull MediaModel mediaModel) {
        String str = mediaModel.title;
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        DownloadExtras extras = mediaModel.downloadExtras;
        builder.putString("android.media.metadata.MEDIA_ID", mediaModel.id);
        builder.putString("android.media.metadata.TITLE", str);
        // The same title is stored under both TITLE and DISPLAY_TITLE, so readers of either key
        // see it.
        builder.putString("android.media.metadata.DISPLAY_TITLE", str);
        builder.putString("android.media.metadata.DISPLAY_SUBTITLE", mediaModel.subtitle);
        builder.putString("android.media.metadata.DISPLAY_DESCRIPTION", mediaModel.summary);
        builder.putBitmap("android.media.metadata.DISPLAY_ICON", mediaModel.imageBitmap);
        builder.putString("android.media.metadata.ART_URI", mediaModel.imageUrl);
        builder.putBitmap("android.media.metadata.ART", mediaModel.imageBitmapLarge);
        builder.putLong("android.media.metadata.DURATION", mediaModel.duration);
        // String.valueOf turns a null uri into the text "null" instead of leaving the key empty.
        builder.putString("android.media.metadata.MEDIA_URI", String.valueOf(mediaModel.uri));

        String downloadExtras2 = null;
        // DATE alone falls back to an empty string when the extras or their formatted date are
        // missing; the album, artist and writer keys below receive null in those cases.
        String publicationDate = extras != null ? extras.formattedDate : null;
        builder.putString("android.media.metadata.DATE", publicationDate == null ? "" : publicationDate);
        String id = extras != null ? extras.podcastId : null;
        // ALBUM carries the podcast id and ARTIST the podcast title, both taken from the download
        // extras.
        builder.putString("android.media.metadata.ALBUM", id);
        String podcastTitle = extras != null ? extras.podcastTitle : null;
        builder.putString("android.media.metadata.ARTIST", podcastTitle);
        // WRITER carries the local download path as text and stays null when there are no extras
        // or no local path.
        if (extras != null) {
            Uri localPath = extras.localPath;
            if (localPath != null) {
                downloadExtras2 = localPath.toString();
            }
        }
        builder.putString("android.media.metadata.WRITER", downloadExtras2);
        return builder.build();
    }
}
