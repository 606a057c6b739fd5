/*
 * Turns a list of EpisodeEntity rows into AutoEpisodeModel objects and hands the result back
 * through a shared Ref.ObjectRef instead of a return value, so the caller reads ref.element after
 * invoke finishes.
 */
package app.auto;

import app.model.EpisodeEntity;
import com.jalmeno.mediaclient.presentation.models.AutoEpisodeModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EpisodeListMapper implements Function1 {
    public final Ref.ObjectRef ref;

    public EpisodeListMapper(Ref.ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        // Capacity is the list's size, or 10 when the input is not a Collection; an empty input
        // stores an empty list, while a null input throws at the check above.
        ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EpisodeEntity entity : (Iterable<EpisodeEntity>) iterable) {
            Intrinsics.checkNotNullParameter(entity, "<this>");
            models.add(new AutoEpisodeModel(entity.id, entity.title, entity.summary, entity.duration,
                    entity.downloadUrl, entity.imageUrl, entity.publicationDate, true, null));
        }
        this.ref.element = models;
        return Unit.INSTANCE;
    }
}
