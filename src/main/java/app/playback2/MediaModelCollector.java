/*
 * Flow collector that keeps the player service's metadata in step with program data. Each emitted
 * ProgramEntity yields a copy of the stored MediaModel with that program's title in the third
 * constructor slot. The copy is converted by toMediaMetadata and replaces the service's
 * currentMetadata.
 */
package app.playback2;

import android.graphics.Bitmap;
import android.net.Uri;

import app.model.ProgramEntity;

import com.jalmeno.mediaclient.core.common.services.PlayerService;
import com.jalmeno.mediaclient.core.presentation.models.DownloadExtras;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import media.metadata.MediaMetadataKt;

public final class MediaModelCollector<T> implements FlowCollector {

    public final MediaModel model;

    public final PlayerService service;

    public MediaModelCollector(MediaModel model, PlayerService service) {
        this.model = model;
        this.service = service;
    }

    @Override
    public final Object emit(Object p0, Continuation p1) {
        // The emitted value must be a ProgramEntity, or this cast throws ClassCastException.
        String str = ((ProgramEntity) p0).title;
        String str2 = model.id;
        String str3 = model.title;
        String str4 = model.summary;
        Uri uri = model.uri;
        List<String> list = model.adsUrls;
        String str5 = model.imageUrl;
        Bitmap bitmap = model.imageBitmap;
        Bitmap bitmap2 = model.imageBitmapLarge;
        long j = model.duration;
        boolean z = model.isPlaying;
        DownloadExtras downloadExtras = model.downloadExtras;
        int i = model.resumeTime;
        boolean z2 = model.isListened;

        // Every other argument comes unchanged from model, so model itself is never modified and
        // each emit starts again from it.
        MediaModel mediaModel = new MediaModel(str2, str3, str, str4, uri, list, str5, bitmap, bitmap2, j, z, downloadExtras, i, z2);
        service.currentMetadata = MediaMetadataKt.toMediaMetadata(mediaModel);
        return Unit.INSTANCE;
    }
}
