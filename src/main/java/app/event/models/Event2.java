/*
 * Abstract base for events, serialized by EventSerializer.INSTANCE, which is named both in the
 * annotation and by Companion.serializer().
 */
package app.event.models;

import app.analytics.serializers.EventSerializer;

@ia.k_2(with = EventSerializer.class)
public abstract class Event2 {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final ia.c_2<Event2> serializer() {
            return EventSerializer.INSTANCE;
        }
    }
}
