/*
 * Comparator over PodcastEntity items that looks up each item's id in the map held by the use
 * case's podcastOrder value and compares the two resulting positions.
 */
package app.podcast;

import app.model.PodcastEntity;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

// Orders podcasts by their stored position; podcasts without one go last.
public final class PodcastOrderComparator<T> implements Comparator {
    public final GetPodcastsUseCase sortState;
    public PodcastOrderComparator(GetPodcastsUseCase sortState) {
        this.sortState = sortState;
    }
    @Override
    public final int compare(Object left, Object right) {
        int firstPosition;
        PodcastEntity first = (PodcastEntity) left;
        GetPodcastsUseCase state = this.sortState;
        // The map is fetched again for each side of every comparison, so the comparator keeps no
        // copy of it.
        Integer firstOrder = (Integer) ((Map) state.getPodcastOrder().getValue()).get(first.id);
        if (firstOrder == null) {
            // With MAX_VALUE as the fallback, two items that are both missing from the map compare
            // equal; for example, two unmapped ids both get MAX_VALUE and the result is 0.
            firstPosition = Integer.MAX_VALUE;
        } else {
            firstPosition = firstOrder.intValue();
        }
        PodcastEntity second = (PodcastEntity) right;
        Integer secondOrder = (Integer) ((Map) state.getPodcastOrder().getValue()).get(second.id);
        int secondPosition;
        if (secondOrder == null) {
            secondPosition = Integer.MAX_VALUE;
        } else {
            secondPosition = secondOrder.intValue();
        }
        // compareValues avoids subtraction, so MAX_VALUE against a small position cannot overflow;
        // for example, 3 against MAX_VALUE gives a negative result.
        return ComparisonsKt.compareValues(firstPosition, secondPosition);
    }
}
