/*
 * Produces a value on demand for one of two fragment types, chosen by the kind code. Kind 0
 * returns the program held in a schedule info dialog's arguments. Any other kind builds a new
 * MiveDorAdapter on every call from the podcast fragment's image loader, click listener and resume
 * preferences.
 */
package app.schedule.ui;

import androidx.fragment.app.Fragment;

import clicks.PodcastClickListener;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFragment;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogFragment;

import functions.Callback0;

import images.ImageLoader;

import mivedor.MiveDorAdapter;

import prefs.ResumePodcastPreferences;

import reflect.KPropertyRef;

import runtime.NullGuards;

/**
 * Lazy dependency provider used in Schedule UI components.
 * Provides the program from the dialog arguments, or a new MiveDorAdapter for podcast fragments.
 */
public final class PodcastDependencyProvider implements Callback0 {
    public final Fragment fragment;
    /**
     * 0 selects the dialog path and every other value the podcast path; a fragment of the wrong
     * type throws ClassCastException in invoke.
     */
    public final int kind;

    public PodcastDependencyProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((ScheduleInfoDialogArgs) ((ScheduleInfoDialogFragment) fragment).arguments.getValue()).program;
            default:
                PodcastFragment podcastFragment = (PodcastFragment) fragment;
                KPropertyRef<Object>[] properties = PodcastFragment.delegatedProperties;
                ImageLoader imageLoader = podcastFragment.imageLoader;
                // The image loader and the preferences must be set before invoke. If either is
                // null, failUninitialized is called with its name, and the throw after it ends the
                // method if that call returns.
                if (imageLoader == null) {
                    NullGuards.failUninitialized("imageLoader");
                    throw null;
                }
                // Passed on without a null check, unlike the two fields around it.
                PodcastClickListener clickListener = podcastFragment.podcastClickListener;
                ResumePodcastPreferences resumePodcastPreferences = podcastFragment.resumePodcastPreferences;
                if (resumePodcastPreferences == null) {
                    NullGuards.failUninitialized("resumePodcastPreferences");
                    throw null;
                }
                return new MiveDorAdapter(imageLoader, clickListener, resumePodcastPreferences);
        }
    }
}
