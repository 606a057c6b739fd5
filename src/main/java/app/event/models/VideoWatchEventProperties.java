/*
 * Holds a video watch event's six slots (dyType, itemId, optional categories, autoplay, progress
 * and progressPercent) and moves them through a structured encoder or decoder. The nested
 * serializer's c reads slots by index into locals and sets one bit per slot in a mask, which the
 * constructor checks before it assigns fields. d writes the slots back in order. The static
 * serializers array supplies slot 2's serializer from StringListSerializerProvider and slot 4's
 * from VideoProgressTypeSerializerProvider.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import enums.VideoProgressType;
import ma.b0_2;
import ma.n0_2;
import ma.t0_2;

@ia.k_2
public final class VideoWatchEventProperties extends PredefinedProperties {
    /**
     * Six positions matching the descriptor slots; the nulls mark slots 0, 1, 3 and 5, which use
     * n0_2.a, ma.g_2.a and t0_2.a directly.
     */
    public static final A9.h_2<ia.c_2<Object>>[] serializers;

    
    public final String itemId;

    
    public final List<String> categories;

    
    /**
     * Read with p and written with h at slot 3; c keeps false until slot 3 is seen.
     */
    public final boolean autoplay;

    
    
    public final VideoProgressType progress;

    
    
    /**
     * Taken from the p field of the decoded slot-5 value; d wraps it in a new A9.s_2 for t0_2.a.
     */
    public final int progressPercent;

    static {
        A9.j_2 lazyMode = A9.j_2.PUBLICATION;
        serializers = new A9.h_2[]{
                null, 
                null, 
                A9.i_2.b(lazyMode, new StringListSerializerProvider()), 
                null, 
                A9.i_2.b(lazyMode, new VideoProgressTypeSerializerProvider()), 
                null, 
        };
    }

    public VideoWatchEventProperties(int seen1, String dyType, String itemId, List categories, boolean autoplay, VideoProgressType progress, A9.s_2 progressPercent) {
        super(seen1, dyType);
        // every field except categories is required
        if ((seen1 & 59) != 59) {
            // 59 is 1+2+8+16+32; a payload missing autoplay gives mask 1+2+4+16+32 = 55, and 55 &
            // 59 = 51, so it is rejected here, with throw null raising a NullPointerException if
            // the call returns.
            Z9.v_2.b(seen1, 59, VideoWatchEventPropertiesSerializer.INSTANCE.a());
            throw null;
        }
        this.itemId = itemId;
        // categories is slot 2 (bit 4), the one bit outside 59.
        if ((seen1 & 4) == 0) {
            this.categories = null;
        } else {
            this.categories = categories;
        }
        this.autoplay = autoplay;
        // progress and progressPercent need no mask test because bits 16 and 32 are part of the
        // required 59.
        this.progress = progress;
        this.progressPercent = progressPercent.p;
    }

    public static final VideoWatchEventPropertiesCompanion Companion = new VideoWatchEventPropertiesCompanion();

    public static final class VideoWatchEventPropertiesCompanion {
        
        public final ia.c_2<VideoWatchEventProperties> serializer() {
            return VideoWatchEventPropertiesSerializer.INSTANCE;
        }
    }

    public static final class VideoWatchEventPropertiesSerializer implements ma.B_2 {
        /** The single instance of this serializer. */
        public static final VideoWatchEventPropertiesSerializer INSTANCE = new VideoWatchEventPropertiesSerializer();
        private static final ka.e_2 descriptor;

        static {
            // Slot order is dyType, itemId, categories, autoplay, progress, progressPercent; only
            // categories is flagged optional.
            b0_2 builder = new b0_2("com.weldevex.sdk.wrapper.core.models.event.VideoWatchEventProperties", INSTANCE, 6);
            descriptor = builder;
            builder.l("dyType", false);
            builder.l("itemId", false);
            builder.l("categories", true);
            builder.l("autoplay", false);
            builder.l("progress", false);
            builder.l("progressPercent", false);
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] lazySerializers = serializers;
            // The order must follow the descriptor slots; only categories goes through ja.a_2.b,
            // and progress uses slot 4's supplied serializer as is.
            return new ia.c_2[]{
                    n0_2.a, 
                    n0_2.a, 
                    ja.a_2.b(lazySerializers[2].getValue()), 
                    ma.g_2.a, 
                    lazySerializers[4].getValue(),
                    t0_2.a,
            };
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 beginStructure = decoder.b(desc);
            A9.h_2<ia.c_2<Object>>[] lazySerializers = serializers;
            String dyType = null;
            boolean autoplay = false;
            VideoProgressType progress = null;
            List categories = null;
            A9.s_2 progressPercent = null;
            String itemId = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.k(desc);
                // Indices 0..5 each read one slot and set bit 1 << index; -1 stops the loop, and
                // any other index throws ia.n_2.
                if (index != -1) {
                    if (index == 0) {
                        dyType = beginStructure.y(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        itemId = beginStructure.y(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        categories = (List) beginStructure.D(desc, 2, lazySerializers[2].getValue(), categories);
                        seen |= 4;
                    } else if (index == 3) {
                        autoplay = beginStructure.p(desc, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        // progress is required, so it goes through g rather than D, the call used
                        // for optional categories.
                        progress = (VideoProgressType) beginStructure.g(desc, 4, lazySerializers[4].getValue(), progress);
                        seen |= 16;
                    } else if (index == 5) {
                        progressPercent = beginStructure.g(desc, 5, t0_2.a, progressPercent);
                        seen |= 32;
                    } else {
                        throw new ia.n_2(index);
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.c(desc);
            return new VideoWatchEventProperties(seen, dyType, itemId, categories, autoplay, progress, progressPercent);
        }

        @Override
        public final void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            VideoWatchEventProperties properties = (VideoWatchEventProperties) value;
            O9.p_2.f(properties, "value");
            ka.e_2 desc = descriptor;
            la.b_2 beginStructure = encoder.b(desc);
            beginStructure.v(desc, 0, properties.dyType);
            A9.h_2<ia.c_2<Object>>[] lazySerializers = serializers;
            beginStructure.v(desc, 1, properties.itemId);
            // optional field is written only when set or when defaults are encoded
            if (beginStructure.t(desc) || properties.categories != null) {
                beginStructure.A(desc, 2, lazySerializers[2].getValue(), properties.categories);
            }
            // Slots 3 to 5 are required and written without a null check, in descriptor order.
            beginStructure.h(desc, 3, properties.autoplay);
            beginStructure.m(desc, 4, lazySerializers[4].getValue(), properties.progress);
            beginStructure.m(desc, 5, t0_2.a, new A9.s_2(properties.progressPercent));
            beginStructure.c(desc);
        }
    }
}
