package app.media.datasource;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import S7.L_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import a5.m0_2;
import a5.q0_2;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;

import Ma.a_2;

import qa.C_2;
import qa.v_2;
import qa.x_2;

/**
 * Coroutine body that downloads the .pls file at playlistUrl and builds a media item for its first
 * matching entry. If no entry is found, it uses playlistUrl itself.
 */
@DebugMetadata(c = "com.jalmeno.mediaclient.core.presentation.components.player.datasource.PlaylistPlsDataSource$createMediaItem$3", f = "PlaylistPlsDataSource.kt", l = {}, m = "invokeSuspend")
public final class PlsParseMediaItemAction extends G9.i_2 implements Function2 {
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
        PlsParseMediaItemAction next = (PlsParseMediaItemAction) l((Continuation) obj2, param1);
        Unit value = Unit.INSTANCE;
        return next.n(value);
    }

    @Override
    public final Continuation l(Continuation completion, Object value) {
        return new PlsParseMediaItemAction(this.source, this.playlistUrl, completion);
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons cS = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PlsPlaylistResolver resolver = this.source;
        x_2.a_2 req = new x_2.a_2();
        String plsUrl = this.playlistUrl;
        req.f(plsUrl);
        x_2 plsRequest = req.a();
        LinkedList<String> m3uLines = new LinkedList<>();
        // download the .pls file and collect the stream urls of its entries
        try {
            v_2 fetcher = resolver.client;
            C_2 is = new ua.e_2(fetcher, plsRequest).a().w;
            String content = is != null ? is.i() : null;
            StringReader is2 = content != null ? new StringReader(content) : null;
            // A missing response body makes this throw NullPointerException. The catch below turns
            // that into the fallback to the playlist url.
            Intrinsics.checkNotNull(is2);
            BufferedReader reader2 = new BufferedReader(is2, 8192);
            while (true) {
                String line = reader2.readLine();
                if (line == null) {
                    break;
                }
                // Only lines that match the whole pattern count, and group 1 is the stream url.
                // Entries are kept in file order and only the first is used below.
                Matcher matcher = PlsPlaylistResolver.PlsPatterns.FILE_LINE_PATTERN.matcher(line);
                if (matcher.matches() && (line = matcher.group(1)) != null) {
                    m3uLines.add(line);
                }
            }
        } catch (Exception ex) {
            // Any exception, including a read failing partway, drops everything collected so far.
            // This way a half-read file never supplies an entry.
            a_2.b(ex);
            m3uLines.clear();
        }
        // fall back to the playlist url itself when no entry was found
        String fl = null;
        // Null groups are never added, so fl stays null only when no entry matched.
        if (!m3uLines.isEmpty()) {
            fl = m3uLines.get(0);
        }
        if (fl == null) {
            fl = plsUrl;
        }
        String playlistUrl = fl;
        m0_2 defMetadata = m0_2.w;
        m0_2.b_2.a_2 cc = new m0_2.b_2.a_2();
        m0_2.d_2.a_2 mdc = new m0_2.d_2.a_2();
        List sk = Collections.EMPTY_LIST;
        L_2 m8 = L_2.t;
        m0_2.g_2 ml = m0_2.g_2.r;
        Uri li = Uri.parse(playlistUrl);
        m0_2.f_2 ld = null;
        m0_2.g_2 ml2 = ml;
        m0_2.d_2.a_2 builder = mdc;
        m0_2.b_2.a_2 clipConBuilder = cc;
        X5.a_2.d(builder.b == null || builder.a != null);
        if (li != null) {
            m0_2.d_2 drmConfiguration = builder.a != null ? new m0_2.d_2(builder) : null;
            ld = new m0_2.f_2(li, null, drmConfiguration, null, sk, null, m8, null);
        }
        q0_2 md = q0_2.X;
        return new m0_2("", new m0_2.c_2(clipConBuilder), ld, new m0_2.e_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), md, ml2);
    }
}
