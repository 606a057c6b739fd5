/*
 * Ties one activity to the app-wide singletons. MainActivity and PlayerActivity get their fields
 * from SingletonComponentImpl. The activity's view-model factory gets the view-model keys together
 * with a view-model component builder from the retained component. Each fragment's component is
 * built over this one. The three parent references are fixed at construction and passed down
 * unchanged to every FragmentComponentImpl, so a fragment sees the same singletons and retained
 * component as its activity.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.main.ui.EventsHolder;
import app.main.ui.MainActivityConfigurer;

import com.google.common.collect.ImmutableMap;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;
import app.player2.PlayerReadyCallback;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * One per activity (Hilt's ActivityCImpl): it injects the activities, hands the activity's default
 * view-model factory the set of view models the view-model component can build, and builds the
 * fragment components.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        MainActivityConfigurer, PlayerReadyCallback,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activity = activity;
    }

    /** MainActivity's members injector. */
    @Override
    public void configure(MainActivity activity) {
        // Remote config comes from FirebaseRemoteConfig.getInstance() on each call. The image
        // loader and playback controller are the single provider-held objects, shared with the App
        // and the fragments. A new EventsHolder wraps the shared dispatcher on every configure
        // call.
        activity.remoteConfig = singletonComponentImpl.remoteConfig();
        activity.events = new EventsHolder(singletonComponentImpl.eventDispatcher());
        activity.imageLoader = singletonComponentImpl.imageLoader();
        activity.playerComponent = singletonComponentImpl.playbackController();
    }

    /** PlayerActivity's members injector: the one shared video player. */
    @Override
    public void onReady(PlayerActivity activity) {
        activity.playerComponent = singletonComponentImpl.playbackController();
    }

    /**
     * The view models the view-model component can build, by class name (the keys of
     * ScreenComponentImpl's map); the others fall back to the activity's own default factory.
     */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // The builder is sized from the key count up front and each class name maps to TRUE.
        // buildOrThrow fails if KEYS holds a name twice. LazyClassKeyMap lets a lookup by Class be
        // matched on these name strings.
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builderWithExpectedSize(ScreenComponentImpl.LazyClassKeyProvider.KEYS.length);
        for (String key : ScreenComponentImpl.LazyClassKeyProvider.KEYS) {
            keys.put(key, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(keys.buildOrThrow());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both the key map and the builder are made anew on every call. FragmentComponentImpl
        // delegates here, so fragment view models get the same keys and are built over the same
        // retained component as the activity's.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), activityRetainedComponentImpl.viewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder. fragment() has to be called before build(); otherwise
        // the fragment field is still null when the component is made.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                // ActivityComponentImpl.this passes this activity component, not the anonymous
                // builder, down to the fragment component.
                return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, ActivityComponentImpl.this, fragment);
            }
        };
    }
}
