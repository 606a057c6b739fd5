/*
 * Rebuilds a MediaVideoModel from MediaMetadataCompat by reading the standard metadata keys plus
 * the app-defined notice_text key. It also keeps a fixed lookup from channel categories to player
 * label string resources. Missing text fields become empty strings, while a missing date or media
 * URI stays null. The media id is the one field that must be present.
 */
package media.metadata;

import kotlin.Pair;

import com.jalmeno.mediaclient.R;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import app.media.ChannelCategory;

import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MediaMetadataReader {
    /**
     * Maps five channel categories to their player label resources; mapOf keeps the insertion
     * order shown below, and any category not listed has no entry.
     */
    public static final java.util.Map<ChannelCategory, Integer> playerLabelsByType;

    static {
        Pair[] pairsToPut;
        ChannelCategory channelCategory;
        Integer playerLabel;
        ChannelCategory channelCategory2;
        Integer playerLabel2;
        ChannelCategory channelCategory3;
        Integer playerLabel3;
        ChannelCategory channelCategory4;
        Integer playerLabel4;
        ChannelCategory channelCategory5;
        Integer playerLabel5;
        pairsToPut = new Pair[5];
        channelCategory = ChannelCategory.LIVE;
        playerLabel = R.string.watch_player_channel_live;
        pairsToPut[0] = new Pair<ChannelCategory, Integer>(channelCategory, playerLabel);
        channelCategory2 = ChannelCategory.LATEST_PROGRAMS;
        playerLabel2 = R.string.watch_player_channel_latest_programs;
        pairsToPut[1] = new Pair<ChannelCategory, Integer>(channelCategory2, playerLabel2);
        channelCategory3 = ChannelCategory.FEATURED_CLIPS;
        playerLabel3 = R.string.watch_player_channel_featured_clips;
        pairsToPut[2] = new Pair<ChannelCategory, Integer>(channelCategory3, playerLabel3);
        channelCategory4 = ChannelCategory.WASHINGTON_JOURNAL;
        playerLabel4 = R.string.watch_player_channel_washington_journal;
        pairsToPut[3] = new Pair<ChannelCategory, Integer>(channelCategory4, playerLabel4);
        channelCategory5 = ChannelCategory.Q_AND_A;
        playerLabel5 = R.string.watch_player_channel_q_and_a;
        pairsToPut[4] = new Pair<ChannelCategory, Integer>(channelCategory5, playerLabel5);

        playerLabelsByType = kotlin.collections.MapsKt.mapOf(pairsToPut);
    }

    @NotNull
    public static final MediaVideoModel toMediaVideoModel(@NotNull MediaMetadataCompat mediaMetadataCompat) {
        String id;
        Date date;
        long duration;
        String author;
        String mediaUri;
        Uri uri;
        String genre;
        ChannelCategory category;
        String noticeText;
        // MEDIA_ID is required: checkNotNull throws a NullPointerException when the metadata has
        // no id.
        id = mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID");
        Intrinsics.checkNotNull(id);
        String str4 = mediaMetadataCompat.getString("android.media.metadata.DISPLAY_TITLE");
        if (str4 == null) {
            str4 = "";
        }
        String str5 = mediaMetadataCompat.getString("android.media.metadata.DISPLAY_SUBTITLE");
        if (str5 == null) {
            str5 = "";
        }
        String str6 = mediaMetadataCompat.getString("android.media.metadata.DISPLAY_DESCRIPTION");
        if (str6 == null) {
            str6 = "";
        }
        // The date is parsed only when the DATE key holds a value; text that does not match the
        // pattern raises ParseException, which is rethrown unchecked so this method declares no
        // checked exceptions.
        String str7 = mediaMetadataCompat.getString("android.media.metadata.DATE");
        if (str7 != null) {
            Locale locale = Locale.getDefault();
            // The 'Z' is matched as literal text, so the time zone is set to UTC explicitly.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date = simpleDateFormat.parse(str7);
            } catch (ParseException e) {
                throw sneakyThrow(e);
            }
        } else {
            date = null;
        }
        // getLong yields 0 when DURATION was never set, so a missing duration reads as zero
        // length.
        duration = mediaMetadataCompat.getLong("android.media.metadata.DURATION");
        author = mediaMetadataCompat.getString("android.media.metadata.AUTHOR");
        if (author == null) {
            author = "";
        }
        mediaUri = mediaMetadataCompat.getString("android.media.metadata.MEDIA_URI");
        uri = null;
        // Uri.parse runs only for a present string, so an absent MEDIA_URI leaves the model's uri
        // null.
        if (mediaUri != null) {
            uri = Uri.parse(mediaUri);
        }
        genre = mediaMetadataCompat.getString("android.media.metadata.GENRE");
        // The raw GENRE string, which may be null, is handed to fromGenre to choose the category.
        category = ChannelCategory.Companion.fromGenre(genre);
        // notice_text is an app-defined key rather than a standard one, and its value may be null.
        noticeText = mediaMetadataCompat.getString("notice_text");

        return new MediaVideoModel(id, str4, str5, str6, date, duration, author, uri, category, null, noticeText);
    }

    // Rethrows a checked exception without declaring it, as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
