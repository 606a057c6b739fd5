/*
 * Reads the stored provider string and loads a provider logo from the app's private files
 * directory. The constructor keeps the application and the preferences store, and both methods
 * only read through them. loadLogo reads mvpd_output/logo.jpeg fully into memory, decodes it and
 * wraps the result in a BitmapDrawable built with the application's resources. It returns null
 * when the file is absent. Any Throwable from reading or decoding, checked I/O errors included,
 * reaches the caller undeclared through sneakyThrow.
 */
package app.zenralix;

import java.io.ByteArrayOutputStream;

import app.di.BaseApplication;

import data.prefs.PreferencesStore;

import kotlin.io.CloseableKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

public final class MvpdLogoStore {
    public final BaseApplication context;
    public final PreferencesStore settings;

    public MvpdLogoStore(BaseApplication baseApplication, PreferencesStore preferencesStore) {
        this.context = baseApplication;
        this.settings = preferencesStore;
    }

    public final String getProvider() {
        // The stored value is cast straight to String, so a non-String value under this key fails
        // here with ClassCastException.
        return (String) this.settings.readValue("mvpd_key", "provider");
    }

    public final BitmapDrawable loadLogo() {
        try {
            Context context = this.context;
            File dir = new File(context.getFilesDir(), "mvpd_output");
            File file = new File(dir, "logo.jpeg");
            byte[] bytes;
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                try {
                    long length = file.length();
                    // A Java array can hold at most Integer.MAX_VALUE bytes, so a longer file is
                    // rejected before any allocation is tried.
                    if (length > 2147483647L) {
                        throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                    }
                    int size = (int) length;
                    bytes = new byte[size];
                    int remaining = size;
                    int offset = 0;
                    // A single read may return fewer bytes than asked for, so it repeats until the
                    // buffer is full or read reports end of stream with -1.
                    while (remaining > 0) {
                        int read = fis.read(bytes, offset, remaining);
                        if (read < 0) {
                            break;
                        }
                        remaining -= read;
                        offset += read;
                    }
                    // Leftover space means the stream ended early, for example when the file
                    // shrank: with size 100 and only 60 bytes read, the result is trimmed to a
                    // 60-byte array.
                    if (remaining > 0) {
                        bytes = Arrays.copyOf(bytes, offset);
                    } else {
                        // The file may have grown since its length was read; append whatever is left.
                        int extraByte = fis.read();
                        if (extraByte != -1) {
                            // The initial capacity is the one byte already read plus one full
                            // 8192-byte chunk.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(8193);
                            byteArrayOutputStream.write(extraByte);
                            byte[] chunk = new byte[8192];
                            for (int read = fis.read(chunk); read >= 0; read = fis.read(chunk)) {
                                byteArrayOutputStream.write(chunk, 0, read);
                            }
                            int totalSize = byteArrayOutputStream.size() + size;
                            // The int sum wraps to a negative value when the combined length
                            // passes Integer.MAX_VALUE, which is how that overflow is detected.
                            if (totalSize < 0) {
                                throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                            }
                            byte[] extraBytes = byteArrayOutputStream.toByteArray();
                            // copyOf pads the array to the combined length, and the tail read
                            // after the first pass is then copied in starting at index size.
                            bytes = Arrays.copyOf(bytes, totalSize);
                            System.arraycopy(extraBytes, 0, bytes, size, byteArrayOutputStream.size());
                        }
                    }
                } catch (Throwable e) {
                    // On any failure the stream is closed through Kotlin's closeFinally, which
                    // attaches a failure from close as suppressed, and the original error is
                    // rethrown.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(fis, e);
                    }
                }
                // On the normal path the stream is closed here once its bytes are held in memory.
                fis.close();
            } else {
                bytes = null;
            }
            if (bytes != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                return new BitmapDrawable(context.getResources(), bitmap);
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op at runtime, so the original Throwable propagates
        // with its own type.
        throw (T) thrown;
    }
}
