package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import A9.h_2;
import A9.i_2;
import A9.j_2;

import O9.B_2;
import O9.p_2;
import O9.q_2;
import O9.w_2;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.O_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.U_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.o_2;

import app.events.DownloadAnalytics;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;

import app.schedule.ui.ClickDispatcher;
import app.events.ShowMoreToggleHandler;

import com.jalmeno.mediaclient.core.R;
import com.jalmeno.mediaclient.core.databinding.FragmentPlayerPodcastBinding;
import com.jalmeno.mediaclient.core.databinding.PlayerControlsBinding;
import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.google.android.material.button.MaterialButton;

import extensions.MotionLayoutListeners;
import extensions.SeekBarListenerAdapter;

import app.events.OnPlayClickListener;

import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;

import app.player.options.PlaybackSettings;
import app.player.options.SleepOption;
import app.player.options.SpeedOption;

import app.events.DownloadEventObserver;
import app.events.InjectableFragment;
import podcastui.MotionTransitionHandler;
import podcastui.OnForwardClickListener;
import podcastui.OnRewindClickListener;
import app.events.OnShareClickListener;
import app.events.OnSleepClickListener;
import app.events.OnSpeedClickListener;
import app.events.PlayerStateHandler;
import app.events.PlayerStateObserver;
import app.events.PodcastEventHandler;
import podcastui.PodcastMediaPlayer;
import app.events.PodcastSeekListener;
import podcastui.SleepResultListener;

public final class PlayerPodcastFragment extends InjectableFragment {
    /**
     * Index 0 holds the "binding" property descriptor that getBinding() passes to the delegate;
     * keep the array order in step with that lookup.
     */
    public static final U9.f_2<Object>[] propertyDelegates;

    public final FragmentViewBindingProperty binding = FragmentViewBindingKt.viewBinding(this, ViewBindingFactory.BINDER);
    public boolean isFullScreen;

    public PodcastMediaPlayer mediaPlayer;
    public final U_2 playerViewModel$delegate;
    public PlaybackSettings playerFeatures;
    public MediaModel media;
    public final U_2 sleepTimerViewModel$delegate;
    public DownloadAnalytics featureController;

    /**
     * Starts as "" in the constructor, so readers never see null before a title is assigned.
     */
    public String pendingTitle;

    static {
        w_2 bindingProperty = new w_2(PlayerPodcastFragment.class, "binding",
                "getBinding()Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerPodcastBinding;");
        propertyDelegates = new U9.f_2[]{bindingProperty};
    }

    /**
     * Resolves two view models lazily. The player view model goes through the store, extras and
     * factory of d0(). The sleep timer view model goes through this fragment via FragmentProvider,
     * so the two are kept in different stores.
     */
    public PlayerPodcastFragment() {
        super(R.layout.fragment_player_podcast);
        final class ActivityStoreProducer extends q_2 implements N9.a_2 {
            public ActivityStoreProducer() {
                super(0);
            }

            @Override
            public final Object d() {
                Y_2 viewModelStore = PlayerPodcastFragment.this.d0().n();
                p_2.e(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }
        final class ActivityExtrasProducer extends q_2 implements N9.a_2 {
            public ActivityExtrasProducer() {
                super(0);
            }

            @Override
            public final Object d() {
                return PlayerPodcastFragment.this.d0().j();
            }
        }
        final class ActivityFactoryProducer extends q_2 implements N9.a_2 {
            public ActivityFactoryProducer() {
                super(0);
            }

            @Override
            public final Object d() {
                W_2.b_2 factory = PlayerPodcastFragment.this.d0().i();
                p_2.e(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }
        // Every producer here reads d0(), so the delegate must not be read before that call can
        // succeed.
        this.playerViewModel$delegate = X9.d_2.c(this, B_2.a(NowPlayingViewModel.class), new ActivityStoreProducer(), new ActivityExtrasProducer(), new ActivityFactoryProducer());
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final h_2 ownerLazy = i_2.b(j_2.NONE, new OwnerProvider(fragmentProvider));

        final class OwnerFactoryProducer extends q_2 implements N9.a_2 {
            public OwnerFactoryProducer() {
                super(0);
            }

            /**
             * Uses the owner's own factory when the owner implements o_2 and returns one.
             * Otherwise it falls back to this fragment's i().
             */
            @Override
            public final Object d() {
                Z_2 owner = (Z_2) ownerLazy.getValue();
                o_2 factoryOwner;
                if (owner instanceof o_2) {
                    factoryOwner = (o_2) owner;
                } else {
                    factoryOwner = null;
                }
                W_2.b_2 factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.i();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = PlayerPodcastFragment.this.i();
                return factory;
            }
        }
        this.sleepTimerViewModel$delegate = X9.d_2.c(this, B_2.a(PlayerPodcastViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new OwnerFactoryProducer());
        // Assigned last so the field is non-null once construction finishes.
        this.pendingTitle = "";
    }

    @Override
    public final void T() {
        T = true;
        if (!isFullScreen) {
            d0().onBackPressed();
        }
    }

    @Override
    public final void W() {
        T = true;
        // Sends a Refresh intent on every call, so the player state is re-requested each time this
        // runs.
        getPlayerViewModel().handleIntent(PlayerIntent.Refresh.INSTANCE);
    }

    @Override
    public final void a0(View view, Bundle bundle) {
        p_2.f(view, "view");
        FragmentPlayerPodcastBinding podcastBinding = getBinding();
        MotionLayout rootLayout = podcastBinding.mlPlayerPodcastRoot;
        p_2.e(rootLayout, "mlPlayerPodcastRoot");
        MotionLayoutListeners.addTransitionListener(rootLayout, new MotionTransitionHandler(this, podcastBinding));
        podcastBinding.ivPlayerHeaderIcon.setOnClickListener(new ClickDispatcher(this, 2));
        podcastBinding.lPlayerBottomAction.actionButton.setOnClickListener(new ShowMoreToggleHandler(podcastBinding, 1));
        PlayerControlsBinding controls = getBinding().lPlayerLayout;
        SeekBar progressBar = controls.sbPlayerPodcastProgress;
        PodcastSeekListener seekListener = new PodcastSeekListener(this);
        progressBar.setOnSeekBarChangeListener(new SeekBarListenerAdapter(seekListener));
        controls.bPlayerPodcastPlay.setOnClickListener(new OnPlayClickListener(this, 2));
        controls.bPlayerPodcastRewind.setOnClickListener(new OnRewindClickListener(this));
        controls.bPlayerPodcastForward.setOnClickListener(new OnForwardClickListener(this));
        controls.bPlayerPodcastSpeed.setOnClickListener(new OnSpeedClickListener(this));
        controls.bPlayerPodcastSleepMode.setOnClickListener(new OnSleepClickListener(this));
        controls.ivPlayerPodcastShare.setOnClickListener(new OnShareClickListener(0, this));
        // Runs after the click listeners are attached. It both sets the label and pushes the
        // stored speed to the player view model.
        updateSpeedLabel();
        // Passes false so the first draw of the sleep button does not show a toast.
        updateSleepButton(false);
        LiveData playerState = getPlayerViewModel().playerState;
        O_2 playerStateOwner = B();
        PlayerStateHandler stateHandler = new PlayerStateHandler(this);
        // The observer is tied to B(), so updates stop with that owner rather than with the
        // fragment object.
        playerState.e(playerStateOwner, new PlayerStateObserver(stateHandler));
        LiveData viewState = ((PlayerPodcastViewModel) sleepTimerViewModel$delegate.getValue()).viewState;
        O_2 viewStateOwner = B();
        PodcastEventHandler eventHandler = new PodcastEventHandler(this);
        viewState.e(viewStateOwner, new DownloadEventObserver(eventHandler));
        // The key must match the one the sleep picker uses to post its result, or
        // SleepResultListener never fires.
        x_2.b(this, "result_sleep", new SleepResultListener(this));
    }

    public final FragmentPlayerPodcastBinding getBinding() {
        return (FragmentPlayerPodcastBinding) binding.getValue(this, PlayerPodcastFragment.propertyDelegates[0]);
    }

    public final NowPlayingViewModel getPlayerViewModel() {
        return (NowPlayingViewModel) playerViewModel$delegate.getValue();
    }

    /**
     * The icon and description show the action a tap would take. While playing, the button shows
     * the pause icon and the pause description. While paused, it shows play.
     */
    public final void updatePlayPauseButton(boolean isPlaying) {
        int i = R.drawable.ic_player_play;
        int i2 = R.drawable.ic_player_pause;
        AppCompatImageView appCompatImageView = getBinding().lPlayerLayout.bPlayerPodcastPlay;
        if (!isPlaying) {
            i2 = i;
        }
        appCompatImageView.setImageResource(i2);
        PlayerControlsBinding playerControlsBinding = getBinding().lPlayerLayout;
        int i3 = R.string.generic_play_content_description;
        if (isPlaying) {
            i3 = R.string.generic_pause_content_description;
        }
        playerControlsBinding.bPlayerPodcastPlay.setContentDescription(A(i3));
    }

    /**
     * Sends a SpeedMedia intent on every call, not only on change. Calling this again with the
     * same selection re-sends the same value.
     */
    public final void updateSpeedLabel() {
        PlayerControlsBinding c = getBinding().lPlayerLayout;

        final SpeedOption speedOption = playerFeatures.getSelectedSpeed();

        final String speedOptionString = speedOption.label;
        c.bPlayerPodcastSpeed.setText(speedOptionString);
        getPlayerViewModel().handleIntent(new PlayerIntent.SpeedMedia(speedOption.value));
    }

    /**
     * Reads the sleep index stored under "key_sleep_index", defaulting to 0 when absent. The label
     * and colours come from SleepOption for that index.
     */
    public final void updateSleepButton(boolean autoClose) {
        final MaterialButton sleepModeButton = getBinding().lPlayerLayout.bPlayerPodcastSleepMode;

        int selectedSleepOption = ((Number) playerFeatures.preferences.get("key_sleep_index", 0)).intValue();
        final SleepOption option = new SleepOption(selectedSleepOption);

        // Update the button UI
        sleepModeButton.setText(option.labelResId);
        sleepModeButton.setTextColor(N.a_2.c_2.a(f0(), option.colorResId));
        sleepModeButton.setIconTintResource(option.colorResId);

        // A toast appears only when autoClose is true. Index 0 shows the "off" message and any
        // other index shows "on". For example, index 0 gives player_sleep_timer_off and index 2
        // gives player_sleep_timer_on.
        if (autoClose) {
            int messageResId = (selectedSleepOption != 0)
                ? R.string.player_sleep_timer_on
                : R.string.player_sleep_timer_off;

            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(f0(), messageResId, 0).show();
        }
    }

    /**
     * Only two states are ever set from here: DOWNLOADED for true and IDLE for false.
     */
    public final void updateDownloadToggle(boolean isDownloaded) {
        final ToggleDownloadView toggleDownloadView = getBinding().lPlayerLayout.tdvPlayerPodcastToggle;
        toggleDownloadView.setToggleState(isDownloaded ? ToggleDownloadView.State.DOWNLOADED : ToggleDownloadView.State.IDLE);
    }
}
