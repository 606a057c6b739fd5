package app.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import barcode.BitMatrix;

import R.BitmapConverter;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;

import drawables.DrawableResolver;

import java.util.EnumMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.internal.JsonTreeDecoder;

import media.MediaEntry;

import qrencoder.QRCodeWriter;

public final class QrCodeWriter implements BarcodeWriter {
    public QrCodeWriter() {}

    /**
     * Decodes a tree element already parsed to a JsonObject, reading the subtype from the given
     * discriminator key. Only the receiver and discriminator are null-checked.
     */
    public static final Object readPolymorphic(Json json, String discriminator, JsonObject element, DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(discriminator, "discriminator");
        return new JsonTreeDecoder(json, element, discriminator, deserializer.getDescriptor()).decodeSerializableValue(deserializer);
    }

    public static final MediaModel toMediaModel(MediaEntry entry, Context context) {
        Intrinsics.checkNotNullParameter(entry, "<this>");
        String id = entry.id.value;
        // The label always comes from a fixed string resource, whatever the entry.
        String label = context.getString(2131951824);
        String title = entry.title;
        String subtitle = entry.subtitle;
        String uriString = entry.uriString;
        Bitmap bitmap = null;
        // A URI string on the entry wins over the resource id. With neither, uri below stays null.
        if (uriString == null) {
            // Fall back to the URI stored as a string resource
            Number uriResId = entry.uriResId;
            if (uriResId != null) {
                uriString = context.getString(uriResId.intValue());
            } else {
                uriString = null;
            }
        }
        Uri uri = uriString != null ? Uri.parse(uriString) : null;
        List<String> tags = entry.tags;
        Drawable icon = DrawableResolver.getDrawable(context, entry.iconResId);
        Bitmap iconBitmap = icon != null ? BitmapConverter.toBitmap(icon) : null;
        Drawable artwork = DrawableResolver.getDrawable(context, entry.artworkResId);
        // bitmap is still null here, so artwork without a drawable yields a null artwork bitmap.
        Bitmap artworkBitmap = artwork != null ? BitmapConverter.toBitmap(artwork) : bitmap;
        return new MediaModel(id, label, title, subtitle, uri, tags, null, iconBitmap, artworkBitmap, -1L, false, null, 0, false, 15424);
    }

    @Override
    public BitMatrix encode(
        String contents,
        BarcodeFormat format,
        int width,
        int height,
        EnumMap hints
    ) {
        // Always encodes a QR code, whatever format is requested
        return new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints);
    }

    public QrCodeWriter(int ignored) {}
}
