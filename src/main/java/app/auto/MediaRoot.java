/*
 * Fills mediaItems in the constructor with the browsable top level: three MediaMetadataCompat
 * entries under the key "/". Each entry carries a fixed media ID, a localised title, an artwork
 * URI pointing into the app's drawables and a long flag of 1. Nothing is loaded later, so the map
 * holds exactly this one key after construction.
 */
package app.auto;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import com.jalmeno.mediaclient.R;

// Builds the browsable root entries: live audio, podcasts and downloads.
public final class MediaRoot {
    /**
     * Keyed by a parent path; LinkedHashMap keeps its keys in insertion order.
     */
    public final LinkedHashMap<String, List<MediaMetadataCompat>> mediaItems = new LinkedHashMap<>();

    public MediaRoot(Context context) {
        LinkedHashMap<String, List<MediaMetadataCompat>> map = this.mediaItems;
        List<MediaMetadataCompat> list = map.get("/");
        // The map is still empty here, so this branch always runs and a new list is created.
        if (list == null) {
            list = new ArrayList<>();
        }
        MediaMetadataCompat.Builder liveAudioBuilder = new MediaMetadataCompat.Builder();
        liveAudioBuilder.putString("android.media.metadata.MEDIA_ID", "__LIVEAUDIO__");
        liveAudioBuilder.putString("android.media.metadata.TITLE", context.getString(R.string.live_audio_title));
        liveAudioBuilder.putString("android.media.metadata.ALBUM_ART_URI", String.format("android.resource://%s/drawable/", Arrays.copyOf(new Object[]{context.getPackageName()}, 1)) + context.getResources().getResourceEntryName(R.drawable.ic_recommended));
        liveAudioBuilder.putLong("com.example.android.cspan.media.METADATA_KEY_CSPAN_FLAGS", 1);
        MediaMetadataCompat liveAudio = liveAudioBuilder.build();
        MediaMetadataCompat.Builder podcastsBuilder = new MediaMetadataCompat.Builder();
        podcastsBuilder.putString("android.media.metadata.MEDIA_ID", "__PODCAST__");
        podcastsBuilder.putString("android.media.metadata.TITLE", context.getString(R.string.podcasts_title));
        // Podcasts and downloads both use the ic_album drawable, so only their IDs and titles tell
        // them apart.
        podcastsBuilder.putString("android.media.metadata.ALBUM_ART_URI", String.format("android.resource://%s/drawable/", Arrays.copyOf(new Object[]{context.getPackageName()}, 1)) + context.getResources().getResourceEntryName(R.drawable.ic_album));
        podcastsBuilder.putLong("com.example.android.cspan.media.METADATA_KEY_CSPAN_FLAGS", 1);
        MediaMetadataCompat podcasts = podcastsBuilder.build();
        MediaMetadataCompat.Builder downloadsBuilder = new MediaMetadataCompat.Builder();
        downloadsBuilder.putString("android.media.metadata.MEDIA_ID", "__DOWNLOADS__");
        downloadsBuilder.putString("android.media.metadata.TITLE", context.getString(R.string.downloads_title));
        downloadsBuilder.putString("android.media.metadata.ALBUM_ART_URI", String.format("android.resource://%s/drawable/", Arrays.copyOf(new Object[]{context.getPackageName()}, 1)) + context.getResources().getResourceEntryName(R.drawable.ic_album));
        downloadsBuilder.putLong("com.example.android.cspan.media.METADATA_KEY_CSPAN_FLAGS", 1);
        MediaMetadataCompat downloads = downloadsBuilder.build();
        // The order of these adds fixes the list order: live audio, then podcasts, then downloads.
        list.add(liveAudio);
        list.add(podcasts);
        list.add(downloads);
        map.put("/", list);
    }
}
