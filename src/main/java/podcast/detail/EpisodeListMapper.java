/*
 * Converts a list of episode entities into episode models field by field and publishes them to the
 * podcast detail view model as an Episodes event, returning Unit as a Kotlin function.
 */
package podcast.detail;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import app.model.EpisodeEntity;

import com.jalmeno.mediaclient.presentation.models.EpisodeModel;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.DetailEvent;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EpisodeListMapper implements Function1 {
    public final PodcastDetailViewModel fragment;

    public EpisodeListMapper(PodcastDetailViewModel fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List it = (List) value;
        Iterable episodesList = it;
        // The result list is presized to the input's size, or to 10 when the input is not a
        // Collection; an empty input still publishes an empty Episodes event.
        Collection mappedEpisodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodesList, 10));
        Iterator episodeList = episodesList.iterator();
        while(episodeList.hasNext()) {
            EpisodeEntity episodeEntity = (EpisodeEntity) episodeList.next();
            EpisodeModel episodeModel = new EpisodeModel(episodeEntity.id, episodeEntity.title, episodeEntity.summary, episodeEntity.duration, episodeEntity.downloadUrl, episodeEntity.imageUrl, episodeEntity.publicationDate, episodeEntity.downloadPath);
            mappedEpisodes.add(episodeModel);
        }

        List episodes = (List) mappedEpisodes;
        // The cast to ArrayList holds because mappedEpisodes was created as one; setting the value
        // replaces whatever detail state was held before.
        fragment.getMutableState().setValue(new DetailEvent.Episodes((ArrayList) episodes));
        return Unit.INSTANCE;
    }
}
