/*
 * Represents a state value for the auto section. Its one shown variant, Podcasts, wraps a list
 * that PodcastListMapper fills with podcast models, and it compares, hashes and prints by that
 * list alone.
 */
package app.auto;

import java.util.ArrayList;

public abstract class AutoState {

    public static final class Podcasts extends AutoState {
        public final ArrayList data;

        public Podcasts(ArrayList arrayList) {
            this.data = arrayList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Podcasts) && this.data.equals(((Podcasts) obj).data);
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Podcasts(data=" + this.data + ')';
        }
    }
}
