package app.media.datasource;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import res.Strings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.di.BaseApplication;

import S7.L_2;

import a5.m0_2;
import a5.q0_2;

import android.net.Uri;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.Collections;
import java.util.List;

/**
 * Coroutine body that builds an HLS media item for playlistUrl with the app's ad tag attached. It
 * returns the G field of what HlsMediaSource.Factory creates for that item.
 */
@DebugMetadata(c = "com.jalmeno.mediaclient.core.presentation.components.player.datasource.PlaylistM3uDataSource$createMediaItem$3", f = "PlaylistM3uDataSource.kt", l = {}, m = "invokeSuspend")
public final class M3uAdMediaItemAction extends G9.i_2 implements Function2 {
    public final String playlistUrl;
    public final HlsPlaylistResolver source;

    public M3uAdMediaItemAction(HlsPlaylistResolver resolver, String url, Continuation<? super M3uAdMediaItemAction> continuation) {
        super(2, (Continuation) continuation);
        this.source = resolver;
        this.playlistUrl = url;
    }

    // Every call runs on a fresh copy made by l(), so separate runs never share an instance.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope param1 = (CoroutineScope) obj;
        M3uAdMediaItemAction next = (M3uAdMediaItemAction) l((Continuation) obj2, param1);
        Unit value = Unit.INSTANCE;
        return next.n(value);
    }

    @Override
    public final Continuation l(Continuation completion, Object value) {
        return new M3uAdMediaItemAction(this.source, this.playlistUrl, completion);
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        HlsPlaylistResolver resolver = this.source;
        // Requires fetcher.listener to still hold the BaseApplication; any other value makes this
        // cast throw.
        String adTag = ((BaseApplication) resolver.fetcher.listener).getString(Strings.ad_tag_url);
        Intrinsics.checkNotNullExpressionValue(adTag, "getString(...)");
        // Uri.parse does not validate, so a malformed ad tag still yields a Uri.
        Uri adTagUri = Uri.parse(adTag);
        m0_2.b_2.a_2 cc = new m0_2.b_2.a_2();
        m0_2.d_2.a_2 mdc = new m0_2.d_2.a_2();
        List sk = Collections.EMPTY_LIST;
        L_2 m8 = L_2.t;
        m0_2.g_2 ml = m0_2.g_2.r;
        String playUrl = this.playlistUrl;
        // With a null playlistUrl the item gets no local configuration, so neither the stream nor
        // the ad tag is attached.
        Uri li = playUrl == null ? null : Uri.parse(playUrl);
        m0_2.f_2 ld = null;
        m0_2.g_2 ml2 = ml;
        m0_2.d_2.a_2 builder = mdc;
        m0_2.b_2.a_2 clipConBuilder = cc;
        m0_2.a_2 ma = null;
        // attach the ad tag so ads are inserted into the stream
        if (adTagUri != null) {
            m0_2.a_2.a_3 aB = new m0_2.a_2.a_3(adTagUri);
            ma = new m0_2.a_2(aB);
        }
        X5.a_2.d(builder.b == null || builder.a != null);
        if (li != null) {
            m0_2.d_2 drmConfiguration = builder.a != null ? new m0_2.d_2(builder) : null;
            // Declares the stream as HLS through its MIME type, whatever the url ends with.
            ld = new m0_2.f_2(li, "application/x-mpegURL", drmConfiguration, ma, sk, null, m8, null);
        }
        m0_2 mediaItem = new m0_2("", new m0_2.c_2(clipConBuilder), ld, new m0_2.e_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), q0_2.X, ml2);
        W5.s_2.a_2 f = new W5.s_2.a_2();
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(f);
        factory.h = true;
        return factory.a(mediaItem).G;
    }
}
