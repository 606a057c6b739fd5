package app.schedule.ui;

import androidx.fragment.app.Fragment;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFragment;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogFragment;

import functions.Callback0;

import mivedor.DownloadsAdapter2;
import mivedor.MiveDorAdapter;

import reflect.KPropertyRef;

    /**
     * Lazy dependency provider used in Schedule UI components.
     * Provides the authentication flag from the dialog arguments, or a new DownloadsAdapter2 for podcast fragments.
     */
    public final class PodcastStateProvider implements Callback0 {
        public final Fragment fragment;
        public final int kind;


        public PodcastStateProvider(int kind, Fragment fragment) {
            this.kind = kind;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // kind 0 expects a ScheduleInfoDialogFragment and returns its isAuthenticated
            // argument, boxed; other kinds expect a PodcastFragment.
            switch (kind) {
                case 0:
                    ScheduleInfoDialogFragment scheduleInfoDialogFragment = (ScheduleInfoDialogFragment) fragment;
                    return ((ScheduleInfoDialogArgs) scheduleInfoDialogFragment.arguments.getValue()).isAuthenticated;
                default:
                    PodcastFragment podcastFragment = (PodcastFragment) fragment;
                    KPropertyRef<Object>[] properties = PodcastFragment.delegatedProperties;
                    // The value held by emptyStateObserver must be a MiveDorAdapter, or
                    // this throws ClassCastException.
                    MiveDorAdapter miveDorAdapter = (MiveDorAdapter) podcastFragment.emptyStateObserver.getValue();
                    // Each call returns a new DownloadsAdapter2 wrapping that adapter and
                    // dialogListener.
                    return new DownloadsAdapter2(miveDorAdapter, podcastFragment.dialogListener);
            }
        }
    }
