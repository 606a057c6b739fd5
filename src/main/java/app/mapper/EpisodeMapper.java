package app.mapper;

import android.net.Uri;

import app.model.DownloadEntity;
import app.ui.common.TimeFormats;

import com.jalmeno.mediaclient.core.presentation.models.DownloadExtras;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.presentation.models.EpisodeModel;

import java.util.ArrayList;
import java.util.List;

import ui.model.EpisodeModel2;

/**
 * Downloaded episodes: rows from the downloads table (EpisodeModel2 for the downloads lists,
 * EpisodeModel for the podcast detail's episode list), and the media the player loads for a row
 * (its downloaded file in DownloadExtras, so it plays offline).
 */
public final class EpisodeMapper {
    private EpisodeMapper() {
    }

    public static EpisodeModel toEpisodeModel(DownloadEntity download) {
        return new EpisodeModel(download.id, download.title, download.summary, download.duration, download.downloadUrl,
                download.imageUrl, download.publicationDate, download.downloadPath);
    }

    private static EpisodeModel2 toDownloadModel(DownloadEntity download) {
        return new EpisodeModel2(download.duration, download.id, download.podcastId, download.title, download.podcastTitle,
                download.summary, download.imageUrl, download.downloadUrl, download.downloadPath, download.publicationDate,
                download.downloadDate);
    }

    public static ArrayList<EpisodeModel2> toEpisodeModels(List<? extends DownloadEntity> downloads) {
        ArrayList<EpisodeModel2> episodes = new ArrayList<>(downloads.size());
        for (DownloadEntity download : downloads) {
            episodes.add(toDownloadModel(download));
        }
        return episodes;
    }

    /**
     * The same media the podcast detail screen builds for an episode: progress holds the length
     * in seconds, localPath the downloaded file.
     */
    public static MediaModel toMediaModel(EpisodeModel2 episode) {
        String localPath = episode.localPath;
        Uri localUri = localPath != null && localPath.length() != 0 ? Uri.parse(localPath) : null;
        DownloadExtras extras = new DownloadExtras(episode.podcastId, episode.podcastTitle, episode.publicationDate, localUri);
        String dateFormatted = TimeFormats.dateWithDuration(TimeFormats.duration(episode.progress), episode.publicationDate);
        return new MediaModel(episode.id, dateFormatted, episode.title, episode.description, Uri.parse(episode.downloadUrl), null,
                episode.imageUrl, null, null, (long) (episode.progress * 1000), false, extras, episode.playbackPosition,
                episode.isPlayed, 1440);
    }
}
