/*
 * Serves as a one-argument callback whose behaviour is picked by kind. Kind 0 collects
 * DownloadEntity items into EpisodeRecord objects and publishes them through a Ref.ObjectRef, and
 * other kinds pass the list on to the e0_2 instance held as target. The caller must pair kind with
 * a matching target type, or the cast in invoke throws ClassCastException.
 */
package app.auto;

import app.model.DownloadEntity;

import com.onetrust.otpublishers.headless.UI.fragment.e0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ListUpdateAction implements Function1 {
    public final int kind;
    public final Object target;

    public ListUpdateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 maps downloads into episode records; any other kind hands the list to a fragment's adapter.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Ref.ObjectRef ref = (Ref.ObjectRef) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "<this>");
                Iterable iterable = (Iterable) list;
                // Capacity is the input size, or 10 when the input is not a Collection; elements
                // that are not DownloadEntity fail the cast in the loop.
                ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (DownloadEntity entity : (Iterable<DownloadEntity>) iterable) {
                    Intrinsics.checkNotNullParameter(entity, "<this>");
                    records.add(new EpisodeRecord(entity.id, entity.podcastId, entity.title, entity.podcastTitle,
                            entity.subTitle, entity.duration, entity.imageUrl, entity.downloadUrl,
                            entity.publicationDate, entity.downloadDate));
                }
                ref.element = records;
                return Unit.INSTANCE;
            }
            default: {
                e0_2 fragment = (e0_2) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.recyclerview.widget.u_2 adapter = fragment.K0;
                // When K0 is null the list is dropped and the call still returns Unit.
                if (adapter != null) {
                    adapter.x(list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
