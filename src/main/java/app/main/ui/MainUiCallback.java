/*
 * One Function1 class serving two unrelated callbacks, chosen by the classId given at
 * construction. With 0 the target is a MainActivity and the argument a clicked View, and the call
 * toggles playback. With any other value the target is a PlayerPodcastViewModel and the argument a
 * nullable DownloadEntity, and the call removes that download and posts a DownloadExist result.
 * Both paths return Unit.
 */
package app.main.ui;

import android.view.View;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.DownloadResult;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastViewModel;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import app.di.DownloadsPreferences;
import app.model.DownloadEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.media.intents.PlayerIntent;

public final class MainUiCallback implements Function1 {
    public final int classId;
    public final Object target;

    public MainUiCallback(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        // A classId that does not match the type of target fails with ClassCastException at the
        // casts below.
        switch (i) {
            case 0:
                MainActivity activity = (MainActivity) obj2;
                View it = (View) obj;
                int noFlags = MainActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.getNowPlayingViewModel().send(PlayerIntent.ToggleMedia.INSTANCE);
                return Unit.INSTANCE;

            default:
                PlayerPodcastViewModel viewModel = (PlayerPodcastViewModel) obj2;
                DownloadEntity downloadEntity = (DownloadEntity) obj;
                // A non-null entity has its id removed from the download store and
                // DownloadExist(true) is posted; a null entity removes nothing and posts
                // DownloadExist(false).
                boolean z = downloadEntity != null;
                if (z) {
                    DownloadsPreferences store = viewModel.downloadStore;
                    Intrinsics.checkNotNull(downloadEntity);
                    store.remove(downloadEntity.id);
                }
                viewModel.uiState.setValue(new DownloadResult.DownloadExist(z));
                return Unit.INSTANCE;
        }
    }
}
