package app.di;

import androidx.fragment.app.Fragment;

import app.main.ui.EventsHolder;
import app.search.GeneratedInjector;
import app.watch.WatchFragmentInjector;
import app.networks.fragment.NetworksInjector;
import com.jalmeno.mediaclient.presentation.ui.networks.NetworksFragment;
import app.zenralix.MvpdLogoStore;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;
import factories.VideoEventTimerFactory;
import tracking.ScreenAnalyticsTracker;
import app.ui.login.LoginFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per fragment (Hilt's FragmentCImpl). The fragment bases cast it to their injector type;
 * fragments without injected members (ListenLiveFragment through app.ui.BaseHiltFragment,
 * LoginFragment, SearchMvpdDialogFragment through app.search.GeneratedInjector) need no method.
 * Injectors still to join as their fragments come into the build:
 * app.schedule.dialog.FragmentInjector, app.events.PlayerPodcastInjector.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        LoginFragmentInjector, GeneratedInjector, WatchFragmentInjector, NetworksInjector, DefaultViewModelFactories.FragmentEntryPoint {
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final ActivityComponentImpl activityComponentImpl;
    public final Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, Fragment fragment) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.fragment = fragment;
    }

    /** The Watch tab (the main graph's start destination). */
    @Override
    public void injectWatchFragment(WatchFragment fragment) {
        fragment.analyticsTracker = new ScreenAnalyticsTracker();
        fragment.events = new EventsHolder(singletonComponentImpl.eventDispatcher());
        fragment.identityProvider = new MvpdLogoStore(singletonComponentImpl.application(), singletonComponentImpl.preferencesStore());
        fragment.videoEventTimerFactory = new VideoEventTimerFactory();
    }

    /** The networks page logs its page events through the ONE dispatcher. */
    @Override
    public void inject(NetworksFragment fragment) {
        fragment.pageNavigator = singletonComponentImpl.eventDispatcher();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponentImpl.getHiltInternalFactoryFactory();
    }
}
