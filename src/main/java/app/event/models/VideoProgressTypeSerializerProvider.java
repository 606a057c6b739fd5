/*
 * d() returns what H.w_2.a builds from a type name and VideoProgressType.values(), used for
 * progress.
 */
package app.event.models;

import enums.VideoProgressType;

public final class VideoProgressTypeSerializerProvider implements N9.a_2 {
    @Override
    public final Object d() {
        return H.w_2.a("com.weldevex.sdk.wrapper.core.enums.VideoProgressType", VideoProgressType.values());
    }
}
