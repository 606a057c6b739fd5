/*
 * Runs the podcast player screen. It binds its layout lazily, wires the playback buttons and seek
 * bar to listener objects that each receive this fragment, and sends player commands as
 * PlayerIntent values to an activity-scoped NowPlayingViewModel. A second, fragment-scoped
 * PlayerPodcastViewModel supplies another state stream, and both observers are tied to the view
 * lifecycle. The update methods refresh single controls, and speed and sleep choices come from
 * playerFeatures, which must be set before onViewCreated. Leaving the screen goes through the
 * activity's back press, guarded by isFullScreen.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.events.DownloadAnalytics;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;

import app.events.ShowMoreToggleHandler;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.databinding.FragmentPlayerPodcastBinding;
import com.jalmeno.mediaclient.core.databinding.PlayerControlsBinding;
import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.google.android.material.button.MaterialButton;

import uikit.MotionLayouts;
import extensions.SeekBarListenerAdapter;

import app.events.OnPlayClickListener;

import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;

import app.player.options.PlaybackSettings;
import app.player.options.SleepOption;
import app.player.options.SpeedOption;

import app.events.DownloadEventObserver;
import app.events.InjectableFragment;
import podcastui.OnForwardClickListener;
import podcastui.OnRewindClickListener;
import app.events.OnShareClickListener;
import app.events.OnSleepClickListener;
import app.events.OnSpeedClickListener;
import app.events.PlayerStateHandler;
import app.events.PlayerStateObserver;
import app.events.PodcastEventHandler;
import images.ImageLoader;
import app.events.PodcastSeekListener;
import app.events.FragmentResultListener;

public final class PlayerPodcastFragment extends InjectableFragment {
    /**
     * Holds the property references passed to the binding delegate; index 0 is the binding
     * property, built in the static block below.
     */
    public static final kotlin.reflect.KProperty<Object>[] PROPERTIES;

    /**
     * Created once per fragment with ViewBindingFactory.BINDER, and read through getBinding.
     */
    public final FragmentViewBindingProperty binding = FragmentViewBindingKt.viewBinding(this, ViewBindingFactory.BINDER);
    /**
     * Set by the header icon click before it presses back, so that onDestroy skips a second back
     * press.
     */
    public boolean isFullScreen;

    public ImageLoader mediaPlayer;
    public final ViewModelLazy playerViewModel$delegate;
    public PlaybackSettings playerFeatures;
    public MediaModel media;
    public final ViewModelLazy sleepTimerViewModel$delegate;
    public DownloadAnalytics featureController;

    public String pendingTitle;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PlayerPodcastFragment.class, "binding",
                "getBinding()Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerPodcastBinding;", 0);
        PROPERTIES = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    /**
     * Passes the podcast player layout id to the superclass and sets up both view model delegates.
     * Neither view model is created until it is first read.
     */
    public PlayerPodcastFragment() {
        super(R.layout.fragment_player_podcast);
        final class ActivityStoreProducer extends Lambda implements kotlin.jvm.functions.Function0 {
            public ActivityStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Scoping to the activity's store means NowPlayingViewModel outlives this fragment
                // and is the instance any other requester in that activity receives.
                ViewModelStore viewModelStore = PlayerPodcastFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }
        final class ActivityExtrasProducer extends Lambda implements kotlin.jvm.functions.Function0 {
            public ActivityExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Extras and factory also come from the activity, matching the store chosen above.
                return PlayerPodcastFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        final class ActivityFactoryProducer extends Lambda implements kotlin.jvm.functions.Function0 {
            public ActivityFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = PlayerPodcastFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }
        this.playerViewModel$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), new ActivityStoreProducer(), new ActivityExtrasProducer(), new ActivityFactoryProducer());
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner of the second view model's store is this fragment itself, reached through
        // FragmentProvider and OwnerProvider. NONE mode adds no locking, so this lazy must only be
        // read from one thread.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));

        final class OwnerFactoryProducer extends Lambda implements kotlin.jvm.functions.Function0 {
            public OwnerFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Prefers the owner's default factory and falls back to this fragment's own when
                // the owner lacks one or returns null. Since the owner is this fragment, both
                // paths lead to the fragment's factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = PlayerPodcastFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        // Store, extras and factory all resolve through ownerLazy, so PlayerPodcastViewModel is
        // scoped to this fragment rather than to the activity.
        this.sleepTimerViewModel$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlayerPodcastViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new OwnerFactoryProducer());
        this.pendingTitle = "";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skipped after a header icon click, which already set the flag and pressed back.
        // Otherwise, destroying the fragment also triggers the activity's back handling.
        if (!isFullScreen) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sends RefreshMedia on every resume, including the first one, right after view creation.
        getPlayerViewModel().send(PlayerIntent.RefreshMedia.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentPlayerPodcastBinding podcastBinding = getBinding();
        MotionLayout rootLayout = podcastBinding.mlPlayerPodcastRoot;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "mlPlayerPodcastRoot");
        // MotionLayout transitions report to ShowMoreToggleHandler, which receives both the
        // fragment and the binding.
        MotionLayouts.setTransitionListener(rootLayout, new ShowMoreToggleHandler(this, podcastBinding));
        podcastBinding.ivPlayerHeaderIcon.setOnClickListener(v -> { isFullScreen = true; requireActivity().onBackPressed(); }); // app.schedule.ui.ClickDispatcher's podcast kind
        podcastBinding.lPlayerBottomAction.aboutToggleAction.setOnClickListener(v -> { if (v.isSelected()) rootLayout.transitionToStart(); else rootLayout.transitionToEnd(); }); // the about toggle, as app.playerlive.ActionClickListener kind 0
        PlayerControlsBinding controls = getBinding().lPlayerLayout;
        SeekBar progressBar = controls.sbPlayerPodcastProgress;
        PodcastSeekListener seekListener = new PodcastSeekListener(this);
        progressBar.setOnSeekBarChangeListener(new SeekBarListenerAdapter(seekListener));
        // Each control gets its own listener object built around this fragment; the share listener
        // also takes 0 as its first argument.
        controls.bPlayerPodcastPlay.setOnClickListener(new OnPlayClickListener(this));
        controls.bPlayerPodcastRewind.setOnClickListener(new OnRewindClickListener(this));
        controls.bPlayerPodcastForward.setOnClickListener(new OnForwardClickListener(this));
        controls.bPlayerPodcastSpeed.setOnClickListener(new OnSpeedClickListener(this));
        controls.bPlayerPodcastSleepMode.setOnClickListener(new OnSleepClickListener(this));
        controls.ivPlayerPodcastShare.setOnClickListener(new OnShareClickListener(0, this));
        // Runs before the observers are attached, so the label shows the stored speed and the
        // player receives a SpeedMedia intent each time the view is created.
        updateSpeedLabel();
        // Passing false updates the button without a toast.
        updateSleepButton(false);
        LiveData playerState = getPlayerViewModel().getUiStateLiveData();
        LifecycleOwner playerStateOwner = getViewLifecycleOwner();
        PlayerStateHandler stateHandler = new PlayerStateHandler(this);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view does not stack observers.
        playerState.observe(playerStateOwner, new PlayerStateObserver(stateHandler));
        // Reading the delegate here creates the fragment-scoped PlayerPodcastViewModel on first
        // use.
        LiveData viewState = ((PlayerPodcastViewModel) sleepTimerViewModel$delegate.getValue()).getUiStateLiveData();
        LifecycleOwner viewStateOwner = getViewLifecycleOwner();
        PodcastEventHandler eventHandler = new PodcastEventHandler(this);
        viewState.observe(viewStateOwner, new DownloadEventObserver(eventHandler));
        // Listens for results posted under the key result_sleep, which are handled by
        // FragmentResultListener.
        FragmentKt.setFragmentResultListener(this, "result_sleep", new FragmentResultListener(this));
    }

    public final FragmentPlayerPodcastBinding getBinding() {
        // Hands the delegate this fragment and the binding property reference.
        return (FragmentPlayerPodcastBinding) binding.getValue(this, PlayerPodcastFragment.PROPERTIES[0]);
    }

    public final NowPlayingViewModel getPlayerViewModel() {
        // The first call creates or fetches the view model from the activity's store, and later
        // calls return the same instance.
        return (NowPlayingViewModel) playerViewModel$delegate.getValue();
    }

    public final void updatePlayPauseButton(boolean isPlaying) {
        int i = R.drawable.ic_player_play;
        int i2 = R.drawable.ic_player_pause;
        AppCompatImageView appCompatImageView = getBinding().lPlayerLayout.bPlayerPodcastPlay;
        // Shows the pause icon while playing and the play icon otherwise, so isPlaying true
        // selects ic_player_pause.
        if (!isPlaying) {
            i2 = i;
        }
        appCompatImageView.setImageResource(i2);
        PlayerControlsBinding playerControlsBinding = getBinding().lPlayerLayout;
        int i3 = R.string.generic_play_content_description;
        // The content description follows the icon, which gives the pause description while
        // playing.
        if (isPlaying) {
            i3 = R.string.generic_pause_content_description;
        }
        playerControlsBinding.bPlayerPodcastPlay.setContentDescription(getString(i3));
    }

    public final void updateSpeedLabel() {
        PlayerControlsBinding c = getBinding().lPlayerLayout;

        // playerFeatures must already be set, because onViewCreated calls this method.
        final SpeedOption speedOption = playerFeatures.getSelectedSpeed();

        final String speedOptionString = speedOption.label;
        c.bPlayerPodcastSpeed.setText(speedOptionString);
        // Besides relabeling the button, this sends the selected speed value to the player, so
        // every call also applies the speed.
        getPlayerViewModel().send(new PlayerIntent.SpeedMedia(speedOption.value));
    }

    public final void updateSleepButton(boolean autoClose) {
        final MaterialButton sleepModeButton = getBinding().lPlayerLayout.bPlayerPodcastSleepMode;

        // Reads the stored sleep index under key_sleep_index, passing 0 as the default value.
        int selectedSleepOption = ((Number) playerFeatures.preferences.readValue("key_sleep_index", (Integer) 0)).intValue();
        // SleepOption turns the index into the label and color resources used below.
        final SleepOption option = new SleepOption(selectedSleepOption);

        // Update the button UI
        sleepModeButton.setText(option.labelResId);
        sleepModeButton.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), option.colorResId));
        sleepModeButton.setIconTintResource(option.colorResId);

        // A toast appears only when autoClose is true. Index 0 gives the timer-off message and any
        // other index gives timer-on, with duration 0, which is Toast.LENGTH_SHORT.
        if (autoClose) {
            int messageResId = (selectedSleepOption != 0)
                ? R.string.player_sleep_timer_on
                : R.string.player_sleep_timer_off;

            Toast.makeText(requireContext(), messageResId, 0).show();
        }
    }

    public final void updateDownloadToggle(boolean isDownloaded) {
        final ToggleDownloadView toggleDownloadView = getBinding().lPlayerLayout.tdvPlayerPodcastToggle;
        // true shows the downloaded state and false resets the toggle to idle; no other toggle
        // state is set here.
        toggleDownloadView.setToggleState(isDownloaded ? ToggleDownloadView.ToggleState.DOWNLOADED : ToggleDownloadView.ToggleState.IDLE);
    }
}
