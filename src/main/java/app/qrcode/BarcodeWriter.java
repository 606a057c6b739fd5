/*
 * Contract for encoding a string into a BitMatrix of a given format, width and height, with
 * optional EnumMap hints.
 */
package app.qrcode;

import barcode.BitMatrix;

import java.util.EnumMap;

public interface BarcodeWriter {
    BitMatrix encode(
        String contents, BarcodeFormat format, int width, int height, EnumMap hints);
}
