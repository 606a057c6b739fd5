/*
 * Converts a list of PodcastEntity rows into AutoPodcastModel objects, wraps them in
 * AutoState.Podcasts and publishes that through a shared Ref.ObjectRef, which the caller reads
 * after invoke returns.
 */
package app.auto;

import app.model.PodcastEntity;
import com.jalmeno.mediaclient.core.common.auto.AutoPodcastModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PodcastListMapper implements Function1 {
    public final Ref.ObjectRef ref;

    public PodcastListMapper(Ref.ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        // Capacity is the input size, or 10 when the input is not a Collection; an empty input
        // still yields a Podcasts state holding an empty list, and a null input throws at the
        // check above.
        ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PodcastEntity entity : (Iterable<PodcastEntity>) iterable) {
            Intrinsics.checkNotNullParameter(entity, "<this>");
            models.add(new AutoPodcastModel(entity.id, entity.title, entity.subtitle, entity.summary,
                    entity.imageUrl, entity.url));
        }
        AutoState.Podcasts podcasts = new AutoState.Podcasts(models);
        this.ref.element = podcasts;
        return Unit.INSTANCE;
    }
}
