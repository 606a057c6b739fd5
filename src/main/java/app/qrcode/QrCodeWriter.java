/*
 * Two stateless static conversions; the constructors do nothing. readPolymorphic decodes a
 * JsonObject with a copy of the given Json whose class discriminator is replaced. toMediaModel
 * maps a NetworkModel to a MediaModel. It takes the URL from a string or a string resource, and it
 * draws the cover drawables into bitmaps.
 */
package app.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonKt;

import ui.model.NetworkModel;

public final class QrCodeWriter {
    public QrCodeWriter() {}

    public static final Object readPolymorphic(Json json, String discriminator, JsonObject element, DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(discriminator, "discriminator");
        // Json(json, builder) builds a new instance that inherits json's settings, so the caller's
        // Json keeps its own discriminator.
        return JsonKt.Json(json, builder -> { builder.setClassDiscriminator(discriminator); return Unit.INSTANCE; }).decodeFromJsonElement(deserializer, element);
    }

    public static final MediaModel toMediaModel(NetworkModel entry, Context context) {
        Intrinsics.checkNotNullParameter(entry, "<this>");
        String id = entry.network.id;
        // The label comes from a fixed string resource, not from the entry.
        String label = context.getString(2131951824);
        String title = entry.currentProgram;
        String subtitle = entry.currentProgramDescription;
        String uriString = entry.url;
        Bitmap bitmap = null;
        if (uriString == null) {
            // Fall back to the URI stored as a string resource
            Number uriResId = entry.urlRes;
            if (uriResId != null) {
                uriString = context.getString(uriResId.intValue());
            } else {
                uriString = null;
            }
        }
        // If neither url nor urlRes is set, uri stays null and the MediaModel gets no URI.
        Uri uri = uriString != null ? Uri.parse(uriString) : null;
        List<String> tags = entry.adsUrls;
        Drawable icon = ContextCompat.getDrawable(context, entry.coverRes);
        // A drawable that cannot be resolved gives a null bitmap instead of an exception;
        // otherwise it is drawn at its intrinsic size.
        Bitmap iconBitmap = icon != null ? DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null) : null;
        Drawable artwork = ContextCompat.getDrawable(context, entry.coverLargeRes);
        // bitmap is still null here, so missing artwork also gives null.
        Bitmap artworkBitmap = artwork != null ? DrawableKt.toBitmap(artwork, artwork.getIntrinsicWidth(), artwork.getIntrinsicHeight(), null) : bitmap;
        // Only the first nine arguments depend on the entry; the remaining ones are the same for
        // every call.
        return new MediaModel(id, label, title, subtitle, uri, tags, null, iconBitmap, artworkBitmap, -1L, false, null, 0, false, 15424);
    }

    public QrCodeWriter(int ignored) {}
}
