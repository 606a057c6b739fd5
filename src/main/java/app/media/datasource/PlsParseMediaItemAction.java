/*
 * Resolves a .pls playlist to a playable MediaItem inside a coroutine. invokeSuspend downloads the
 * playlist with the resolver's OkHttp client, collects every line that the resolver's file-line
 * pattern matches, and plays the first captured stream url. The download blocks whatever thread
 * runs the coroutine. Any failure during the download or the reading is logged and treated like an
 * empty playlist, so the item then points at the playlist url itself.
 */
package app.media.datasource;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.exoplayer2.MediaItem;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.LinkedList;
import java.util.regex.Matcher;

import timber.log.Timber;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

@DebugMetadata(c = "com.jalmeno.mediaclient.core.presentation.components.player.datasource.PlaylistPlsDataSource$createMediaItem$3", f = "PlaylistPlsDataSource.kt", l = {}, m = "invokeSuspend")
public final class PlsParseMediaItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Must be a valid http or https url: req.url throws for a null or invalid one before the try
    // block, so no fallback applies.
    public final String playlistUrl;
    public final PlsPlaylistResolver source;

    public PlsParseMediaItemAction(PlsPlaylistResolver resolver, String url, Continuation<? super PlsParseMediaItemAction> continuation) {
        super(2, (Continuation) continuation);
        this.source = resolver;
        this.playlistUrl = url;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope param1 = (CoroutineScope) obj;
        PlsParseMediaItemAction next = (PlsParseMediaItemAction) create(param1, (Continuation) obj2);
        Unit value = Unit.INSTANCE;
        return next.invokeSuspend(value);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlsParseMediaItemAction(this.source, this.playlistUrl, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons cS = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PlsPlaylistResolver resolver = this.source;
        Request.Builder req = new Request.Builder();
        String plsUrl = this.playlistUrl;
        req.url(plsUrl);
        Request plsRequest = req.build();
        LinkedList<String> m3uLines = new LinkedList<>();
        // download the .pls file and collect the stream urls of its entries
        try {
            OkHttpClient fetcher = resolver.getClient();
            ResponseBody is = fetcher.newCall(plsRequest).execute().body();
            String content = is != null ? is.string() : null;
            StringReader is2 = content != null ? new StringReader(content) : null;
            // A missing body leaves is2 null, so this check throws inside the try and sends
            // control to the fallback path.
            Intrinsics.checkNotNull(is2);
            BufferedReader reader2 = new BufferedReader(is2, 8192);
            while (true) {
                String line = reader2.readLine();
                if (line == null) {
                    break;
                }
                Matcher matcher = PlsPlaylistResolver.PlsPatterns.INSTANCE.getFILE_LINE_PATTERN().matcher(line);
                // Lines are kept in file order, so the first matching line wins whatever its entry
                // number; unmatched lines and a null capture group are skipped.
                if (matcher.matches() && (line = matcher.group(1)) != null) {
                    m3uLines.add(line);
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
            // Drops urls gathered before the failure, so a partly read playlist never supplies a
            // stream url.
            m3uLines.clear();
        }
        // fall back to the playlist url itself when no entry was found
        String fl = null;
        if (!m3uLines.isEmpty()) {
            fl = m3uLines.get(0);
        }
        // For example, an empty response body yields no lines, fl stays null, and the item plays
        // plsUrl itself.
        if (fl == null) {
            fl = plsUrl;
        }
        String playlistUrl = fl;
        Uri li = Uri.parse(playlistUrl);
        return new MediaItem.Builder().setUri(li).build();
    }
}
