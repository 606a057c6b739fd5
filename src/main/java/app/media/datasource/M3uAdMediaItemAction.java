/*
 * Builds a playable MediaItem for an HLS playlist with the app's ad tag attached, as a Kotlin
 * coroutine body. invoke(...) copies the action through create(...) and runs invokeSuspend once
 * with Unit. invokeSuspend never suspends, so it returns the finished item directly. The ad tag
 * string is read through the application held in the listener field of the object that
 * resolver.getFetcher() returns.
 */
package app.media.datasource;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di.BaseApplication;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import android.net.Uri;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;


/**
 * Coroutine body that builds an HLS media item for playlistUrl with the app's ad tag attached. It
 * returns the media item of what HlsMediaSource.Factory creates for that item.
 */
@DebugMetadata(c = "com.jalmeno.mediaclient.core.presentation.components.player.datasource.PlaylistM3uDataSource$createMediaItem$3", f = "PlaylistM3uDataSource.kt", l = {}, m = "invokeSuspend")
public final class M3uAdMediaItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null, in which case the item gets neither a uri nor the HLS mime type.
    public final String playlistUrl;
    public final HlsPlaylistResolver source;

    public M3uAdMediaItemAction(HlsPlaylistResolver resolver, String url, Continuation<? super M3uAdMediaItemAction> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, (Continuation) continuation);
        this.source = resolver;
        this.playlistUrl = url;
    }

    // Every call runs on a fresh copy made by create(), so separate runs never share an instance.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope param1 = (CoroutineScope) obj;
        M3uAdMediaItemAction next = (M3uAdMediaItemAction) create(param1, (Continuation) obj2);
        Unit value = Unit.INSTANCE;
        return next.invokeSuspend(value);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new M3uAdMediaItemAction(this.source, this.playlistUrl, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HlsPlaylistResolver resolver = this.source;
        // Requires the fetcher's listener to still be the BaseApplication; if a handler has
        // replaced it, this cast fails.
        String adTag = ((BaseApplication) resolver.getFetcher().listener).getString(R.string.ad_tag_url);
        Intrinsics.checkNotNullExpressionValue(adTag, "getString(...)");
        Uri adTagUri = Uri.parse(adTag);
        MediaItem.Builder itemBuilder = new MediaItem.Builder();
        String playUrl = this.playlistUrl;
        Uri li = playUrl == null ? null : Uri.parse(playUrl);
        // attach the ad tag so ads are inserted into the stream
        if (adTagUri != null) {
            itemBuilder.setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(adTagUri).build());
        }
        if (li != null) {
            // The HLS mime type lets ExoPlayer treat the uri as HLS even when the url has no .m3u8
            // extension.
            itemBuilder.setUri(li).setMimeType("application/x-mpegURL");
        }
        MediaItem mediaItem = itemBuilder.build();
        DefaultHttpDataSource.Factory f = new DefaultHttpDataSource.Factory();
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(f);
        // Chunkless preparation lets the HLS source prepare from the formats declared in the
        // master playlist instead of loading media segments first.
        factory.setAllowChunklessPreparation(true);
        // Only the media item comes back; the HlsMediaSource built around it is not kept.
        return factory.createMediaSource(mediaItem).getMediaItem();
    }
}
