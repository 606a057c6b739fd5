/*
 * Keeps an ordered list of registered transcoders and works out which target classes a decoded
 * resource class can reach; the returned list follows registration order.
 */
package bitmap.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public final ArrayList<Entry<?, ?>> entries;
    {
        entries = new ArrayList<>();
    }

    /**
     * Returns the classes the given resource class can be transcoded to that are assignable to
     * {@code transcodeClass}. If the resource class is already assignable, only
     * {@code transcodeClass} is returned.
     */
    public final synchronized <Z, R> ArrayList<Class<R>> getTranscodeClasses(Class<Z> resourceClass, Class<R> transcodeClass) {
        ArrayList<Class<R>> transcodeClasses = new ArrayList<>();
        // Direct assignability wins without looking at the entries: a BitmapDrawable resource
        // asked for Drawable yields just [Drawable].
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        for (Entry<?, ?> entry : entries) {
            // An entry fits when it accepts a supertype of the resource and produces a subtype of
            // the target; with an entry from Bitmap to byte[], a Bitmap asked for byte[] yields
            // [byte[]], and when no entry matches the list is empty.
            boolean isMatch = entry.decodedClass.isAssignableFrom(resourceClass)
                    && transcodeClass.isAssignableFrom(entry.transcodedClass);
            // The contains check keeps a single copy when several entries produce the same class.
            if (isMatch && !transcodeClasses.contains(entry.transcodedClass)) {
                Class<R> transcode = (Class<R>) entry.transcodedClass;
                transcodeClasses.add(transcode);
            }
        }
        return transcodeClasses;
    }

    public static final class Entry<Z, ResourceType> {
        public final Class<Z> decodedClass;
        public final Class<ResourceType> transcodedClass;
        public final ResourceTranscoder<Z, ResourceType> transcoder;

        public Entry(Class<Z> decodedClass, Class<ResourceType> transcodedClass, ResourceTranscoder<Z, ResourceType> transcoder) {
            this.decodedClass = decodedClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }
    }
}
