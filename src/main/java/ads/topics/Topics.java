/*
 * Wraps a list of topics and treats two instances as equal when they hold the same topics in any
 * order; hashing uses the same set, so equal values hash alike.
 */
package ads.topics;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.zzfxn;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class Topics {
    public final List<Topic> topics;

    public Topics(zzfxn topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        // The given list is stored as it is, not copied.
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Topics)) {
            return false;
        } else if (this.topics.size() != ((Topics) other).topics.size()) {
            return false;
        } else {
            // Order does not matter, only the set of topics.
            Set ownTopics = new HashSet((Collection) this.topics);
            Set otherTopics = new HashSet((Collection) ((Topics) other).topics);
            return ownTopics.equals(otherTopics);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{new HashSet((Collection) this.topics)});
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
