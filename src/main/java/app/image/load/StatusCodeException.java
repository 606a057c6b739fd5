/*
 * IOException that appends a status code to its message and keeps the given cause.
 */
package app.image.load;

import java.io.IOException;

public final class StatusCodeException
extends IOException {
    private static final long serialVersionUID = 1L;

    public StatusCodeException(int statusCode, IOException cause, String message) {
        // For example, message "Failed" with code 404 yields "Failed, status code: 404".
        super(message + ", status code: " + statusCode, (Throwable)cause);
    }
}
