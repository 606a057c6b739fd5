/*
 * Checked exception with an optional message or cause, so callers must catch or declare it.
 */
package app.qrcode;

public final class QrEncodeException extends Exception {
    public QrEncodeException() {}

    public QrEncodeException(String message) {
        super(message);
    }

    public QrEncodeException(Throwable cause) {
        super(cause);
    }
}
