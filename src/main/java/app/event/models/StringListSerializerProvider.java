/*
 * d() returns a new ma.d_2 over n0_2.a, used for VideoWatchEventProperties categories.
 */
package app.event.models;

import ma.n0_2;

public final class StringListSerializerProvider implements N9.a_2 {
    @Override
    public final Object d() {
        return new ma.d_2<>(n0_2.a);
    }
}
