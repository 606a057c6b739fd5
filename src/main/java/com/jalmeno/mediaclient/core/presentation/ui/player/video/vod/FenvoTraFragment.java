/*
 * Hosts one VoD video on a player object that lives apart from the views: PlaybackController, set
 * from outside, owns the player, and the fragment only decides which PlayerView shows it.
 * restorePlayer and onConfigurationChanged rebind playerViewBinder to the inline or fullscreen
 * view, and updatePlayerViews then moves the player from the recorded previous view,
 * currentPlayerView, to the new one and rebinds the four control buttons found inside it. onResume
 * wires ads loader, media source factory and player together before asking the shared view model
 * to load the video, whose UI state comes back through VideoStateHandler.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.vod;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.components.player.PlayerComponentListener;

import app.analytics.EventDispatcher;
import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;
import app.fenvotra.BaseHiltFragment;
import app.fenvotra.FenvoTraFragmentArgs;
import app.fenvotra.FragmentDependencyProvider;
import app.fenvotra.FragmentSupplier;
import app.fenvotra.MultiSupplier;
import app.fenvotra.VideoStateHandler;
import app.fenvotra.VideoStateObserver;
import app.fenvotra.VodClickListener;
import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.ScreenIntent;
import app.player.PlaybackController;
import app.ui.common.Messages;
import app.ui.viewbinding.FragmentFenvoTraBinding;
import app.ui.viewbinding.PlayerViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import player.controls.CaptionsController;
import player.controls.FullscreenController;
import player.controls.FullscreenDialogHolder;
import player.controls.PipButtonController;
import player.controls.PlayerViewBinder;
import player.controls.SoundButtonController;

/**
 * The VoD player screen (nav_player's fragment_player_vod), built like its live-stream twin: the
 * player moves between the inline PlayerView and the one in a fullscreen dialog, the controls are
 * looked up in whichever view holds the player, and the video of the "video" argument is loaded
 * through the activity's NowPlayingVideoViewModel on every resume. PlayerActivity fills
 * binding3's banners and hands the player back through restorePlayer().
 */
public final class FenvoTraFragment extends BaseHiltFragment implements PlayerComponentListener {
    /**
     * 0 binding, 1 current player view, 2 container, 3 sound, 4 PiP, 5 fullscreen, 6 dialog,
     * 7 channel id, 8 captions (VideoStateHandler reads index 8).
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(FenvoTraFragment.class, "binding", "getBinding()Lapp/ui/viewbinding/FragmentFenvoTraBinding;", 0),
            new MutablePropertyReference1Impl(FenvoTraFragment.class, "pvCurrentPlayer", "getPvCurrentPlayer()Lcom/google/android/exoplayer2/ui/PlayerView;", 0),
            new MutablePropertyReference1Impl(FenvoTraFragment.class, "clFenvoTra", "getClFenvoTra()Landroid/view/View;", 0),
            new MutablePropertyReference1Impl(FenvoTraFragment.class, "ibFenvoTraSound", "getIbFenvoTraSound()Landroid/widget/ImageButton;", 0),
            new MutablePropertyReference1Impl(FenvoTraFragment.class, "ibFenvoTraPiP", "getIbFenvoTraPiP()Landroid/widget/ImageButton;", 0),
            new MutablePropertyReference1Impl(FenvoTraFragment.class, "ibFenvoTraFullscreen", "getIbFenvoTraFullscreen()Landroid/widget/ImageButton;", 0),
            new PropertyReference1Impl(FenvoTraFragment.class, "fullscreenDialog", "getFullscreenDialog()Landroid/app/Dialog;", 0),
            new PropertyReference1Impl(FenvoTraFragment.class, "channelId", "getChannelId()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(FenvoTraFragment.class, "ibFenvoTraCaptions", "getIbFenvoTraCaptions()Landroid/widget/ImageButton;", 0)
    };

    /**
     * FragmentFenvoTraBinding::bind turns the fragment's view into the binding; getBinding reads
     * it with delegatedProperties[0] as the property key.
     */
    public final FragmentViewBindingProperty binding$delegate = FragmentViewBindingKt.viewBinding(this, FragmentFenvoTraBinding::bind);
    /** The activity's NowPlayingVideoViewModel, shared with PlayerActivity. */
    public final ViewModelLazy viewModel$delegate;
    /** The navigation arguments (FenvoTraFragmentArgs); MultiSupplier reads the video's network from them. */
    public final NavArgsLazy playerViewModel;
    /**
     * Tracks the PlayerView that should hold the player; bindPlayerView changes it and
     * getPlayerView reads it, while currentPlayerView remembers the one before.
     */
    public final PlayerViewBinder playerViewBinder = new PlayerViewBinder(this);
    /**
     * Each controller keeps the button last handed to it by updatePlayerViews; sound, PiP and
     * captions reach playerComponent through the property references built in the constructor.
     */
    public final SoundButtonController soundButtonController;
    public final PipButtonController pipButtonController;
    /**
     * The fullscreen controller and the dialog holder take only the fragment and need no player
     * component.
     */
    public final FullscreenController fullscreenController = new FullscreenController(this);
    public final FullscreenDialogHolder fullscreenDialogHolder = new FullscreenDialogHolder(this);
    public final CaptionsController captionsController;
    /** The video's network id (captions are hidden for some networks): the video's own, else the player's. */
    public final Lazy channelIdLazy = LazyKt.lazy(new MultiSupplier(this, 0));
    /** The data source factory of the media source factory below. */
    public final Lazy vodData = LazyKt.lazy(new FragmentDependencyProvider(0, this));
    /** The media source factory with the ads loader and the inline player as ad view. */
    public final Lazy mediaSourceFactory = LazyKt.lazy(new FragmentSupplier(0, this));

    public EventDispatcher analytics;
    /**
     * adsLoader and playerComponent are set from outside this class; loadVideo uses both, so they
     * must be in place before the first onResume.
     */
    public ImaAdsLoader adsLoader;
    public PlaybackController playerComponent;
    public Context mContext;
    /** The banners' holder for PlayerActivity (the fragment's own binding). */
    public FragmentFenvoTraBinding binding3;
    /**
     * The view that held the player before the latest rebind; updatePlayerViews compares it with
     * getPlayerView to decide whether the player moves, and null means no view held it, so the new
     * view always gets the player.
     */
    public PlayerView currentPlayerView;
    /**
     * Inflated once by restorePlayer; onConfigurationChanged reads its playerView when turning to
     * landscape, so restorePlayer has to have run first.
     */
    public PlayerViewBinding fullscreenBinding;
    /**
     * Looked up once in the fullscreen player by restorePlayer; they sit inside
     * fullscreenBinding's view but are kept apart from it.
     */
    public TextView tvFenvoTraFullscreenTitle;
    public TextView tvFenvoTraFullscreenSubtitle;
    /** "subtitle - link" of the video shown. */
    public String displayTitle;
    /**
     * Starts false and becomes true only in onDestroy; onBackPressed reads it.
     */
    public boolean landscapeMode;

    public FenvoTraFragment() {
        super(R.layout.fragment_player_vod);
        // All three lambdas go to the activity, so the view model lives in the activity's
        // ViewModelStore and every fragment of that activity gets the same instance; they run only
        // when the lazy is first read, which must happen while the fragment is attached or
        // requireActivity throws.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NowPlayingVideoViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        return requireActivity().getViewModelStore();
                    }
                },
                new Function0<CreationExtras>() {
                    @Override
                    public CreationExtras invoke() {
                        return requireActivity().getDefaultViewModelCreationExtras();
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        return requireActivity().getDefaultViewModelProviderFactory();
                    }
                });
        // The Bundle is fetched only on the first getValue; a fragment created without arguments
        // fails there with IllegalStateException, not at construction.
        this.playerViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FenvoTraFragmentArgs.class), new Function0<Bundle>() {
            @Override
            public Bundle invoke() {
                Bundle arguments = getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + FenvoTraFragment.this + " has null arguments");
                }
                return arguments;
            }
        });
        // The controllers read playerComponent only when they need it, after injection.
        this.soundButtonController = new SoundButtonController(this, new MutablePropertyReference0Impl(this, FenvoTraFragment.class, "playerComponent", "getPlayerComponent()Lapp/player/PlaybackController;", 0) {
            @Override
            public Object get() {
                // Going through getPlayerComponent means a read before injection throws
                // UninitializedPropertyAccessException instead of handing the controller null.
                return getPlayerComponent();
            }
        });
        this.pipButtonController = new PipButtonController(this, new MutablePropertyReference0Impl(this, FenvoTraFragment.class, "playerComponent", "getPlayerComponent()Lapp/player/PlaybackController;", 0) {
            @Override
            public Object get() {
                return getPlayerComponent();
            }
        });
        // Captions also get the channel id through a reference whose get reads channelIdLazy, so
        // the MultiSupplier runs on the first read and its result is kept afterwards.
        this.captionsController = new CaptionsController(this,
                new MutablePropertyReference0Impl(this, FenvoTraFragment.class, "playerComponent", "getPlayerComponent()Lapp/player/PlaybackController;", 0) {
                    @Override
                    public Object get() {
                        return getPlayerComponent();
                    }
                },
                new PropertyReference0Impl(this, FenvoTraFragment.class, "channelId", "getChannelId()Ljava/lang/String;", 0) {
                    @Override
                    public Object get() {
                        return channelIdLazy.getValue();
                    }
                });
    }

    /**
     * Behaves like a lateinit property: null until set from outside, and any read before that
     * throws rather than returning null.
     */
    public final PlaybackController getPlayerComponent() {
        if (this.playerComponent == null) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property playerComponent has not been initialized");
        }
        return this.playerComponent;
    }

    /**
     * The first call creates or fetches the activity-scoped view model; later calls get the same
     * one.
     */
    public final NowPlayingVideoViewModel getViewModel() {
        return (NowPlayingVideoViewModel) this.viewModel$delegate.getValue();
    }

    public final FragmentFenvoTraBinding getBinding() {
        return (FragmentFenvoTraBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
    }

    /** The view that holds the player now (inline or fullscreen); null before the first bind. */
    public final PlayerView getPlayerView() {
        return this.playerViewBinder.playerView;
    }

    /** The ads view of the media source factory: the inline player. */
    public final AdViewProvider getAdsContainer() {
        // group.player is also the inline view that restorePlayer binds the player to.
        return getBinding().group.player;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // binding3 is the same object getBinding returns, set first so it exists as soon as the
        // view does.
        this.binding3 = getBinding();
        // Builds the fullscreen content and gives the player to the inline view before anything
        // can switch orientation.
        restorePlayer();
        getBinding().aboutSection.aboutToggleAction.setOnClickListener(new VodClickListener(this));
        // Observing with the view's lifecycle owner drops the observer at onDestroyView, and the
        // next onViewCreated subscribes again.
        getViewModel().getUiStateLiveData().observe(getViewLifecycleOwner(), new VideoStateObserver(new VideoStateHandler(this)));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recording the view that holds the player before rebinding is what lets updatePlayerViews
        // take the player off it afterwards.
        this.currentPlayerView = getPlayerView();
        // Landscape shows the fullscreen dialog with its own PlayerView.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Example: the inline view holds the player, so currentPlayerView becomes that inline
            // view, getPlayerView becomes fullscreenBinding.playerView, and updatePlayerViews sets
            // the player on the fullscreen view, then clears the inline one.
            this.playerViewBinder.bindPlayerView(this, delegatedProperties[1], this.fullscreenBinding.playerView);
            this.fullscreenDialogHolder.getDialog(this, delegatedProperties[6]).show();
        } else {
            // Every other orientation, portrait or undefined, goes back to the inline view and
            // dismisses the dialog.
            this.playerViewBinder.bindPlayerView(this, delegatedProperties[1], getBinding().group.player);
            this.fullscreenDialogHolder.getDialog(this, delegatedProperties[6]).dismiss();
        }
        updatePlayerViews();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores whether the screen is landscape now, as a boolean under key_landscape.
        outState.putBoolean("key_landscape", Messages.isLandscape(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the ads loader, media source factory and LoadVideo intent are
        // wired again each time the screen comes back to the foreground.
        loadVideo();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        // Forwards the PiP state to the shared view model as an EnterPipMode intent; nothing else
        // changes here.
        getViewModel().dispatch(new ScreenIntent.EnterPipMode(isInPictureInPictureMode));
    }

    /** Binds the inline player view again and hands it the player (also after PlayerActivity's back to the task). */
    public final void restorePlayer() {
        // Clearing currentPlayerView makes updatePlayerViews treat the inline view as new, so it
        // is handed the player even if it already was the bound view.
        this.currentPlayerView = null;
        this.playerViewBinder.bindPlayerView(this, delegatedProperties[1], getBinding().group.player);
        // The fullscreen content is inflated once per fragment instance; fullscreenBinding is
        // never reset, so later calls keep the same dialog content and title views.
        if (this.fullscreenBinding == null) {
            // Inflated with the dialog's own LayoutInflater and no parent, so the view takes the
            // dialog's context and is attached only by setContentView.
            View rootView = this.fullscreenDialogHolder.getDialog(this, delegatedProperties[6]).getLayoutInflater()
                    .inflate(R.layout.dialog_player_vod_fullscreen, null, false);
            // The layout's root is itself the PlayerView, so it serves as both root and player of
            // PlayerViewBinding.
            PlayerView fullscreenPlayerView = (PlayerView) rootView;
            this.fullscreenBinding = new PlayerViewBinding(fullscreenPlayerView, fullscreenPlayerView);
            this.fullscreenDialogHolder.getDialog(this, delegatedProperties[6]).setContentView(fullscreenPlayerView);
            this.tvFenvoTraFullscreenTitle = fullscreenPlayerView.findViewById(R.id.tvFenvoTraFullscreenTitle);
            this.tvFenvoTraFullscreenSubtitle = fullscreenPlayerView.findViewById(R.id.tvFenvoTraFullscreenSubtitle);
        }
        updatePlayerViews();
    }

    /** Leaves the player screen unless the fragment is already being torn down. */
    @Override
    public final void onBackPressed() {
        if (!this.landscapeMode) {
            // The view model's channels are cleared first, then the whole activity finishes, not
            // only this fragment.
            getViewModel().dispatch(ScreenIntent.ClearChannels.INSTANCE);
            requireActivity().finish();
        }
    }

    /**
     * The ads loader gets the player, the player gets the media source factory and the loader,
     * and the video of the arguments is loaded last.
     */
    public final void loadVideo() {
        // Each resume hands the ads loader whatever player the component holds at that moment.
        this.adsLoader.setPlayer(getPlayerComponent().getPlayer());
        // The media source factory is built on the first resume and the same instance is passed on
        // later ones.
        getPlayerComponent().setListener((MediaSource.Factory) this.mediaSourceFactory.getValue());
        getPlayerComponent().setVideo(this.adsLoader);
        // The video is read from the navigation arguments and dispatched again on every resume,
        // not only the first.
        getViewModel().dispatch(new ScreenIntent.LoadVideo(((FenvoTraFragmentArgs) this.playerViewModel.getValue()).video));
    }

    /**
     * Calling it twice in a row leaves the player where it is, since the second call finds both
     * views equal; only the control lookup repeats.
     */
    public final void updatePlayerViews() {
        PlayerView previousPlayerView = this.currentPlayerView;
        PlayerView playerView = getPlayerView();
        // When the holder changed, the new view gets the player before the old one drops it; when
        // both are equal, neither is touched.
        if (previousPlayerView != playerView) {
            if (playerView != null) {
                playerView.setPlayer(getPlayerComponent().getPlayer());
            }
            if (previousPlayerView != null) {
                previousPlayerView.setPlayer(null);
            }
        }
        View host = getPlayerView();
        // Buttons are looked up inside the view that holds the player, so after a switch the
        // controllers drive the fullscreen view's buttons; with no view, each controller gets
        // null.
        this.soundButtonController.bindSoundButton(this, delegatedProperties[3], host != null ? (ImageButton) host.findViewById(R.id.ibFenvoTraSound) : null);
        this.captionsController.bindCaptionsButton(this, delegatedProperties[8], host != null ? (ImageButton) host.findViewById(R.id.ibFenvoTraCaptions) : null);
        this.pipButtonController.bindPipButton(this, delegatedProperties[4], host != null ? (ImageButton) host.findViewById(R.id.ibFenvoTraPiP) : null);
        this.fullscreenController.bindFullscreenButton(this, delegatedProperties[5], host != null ? (ImageButton) host.findViewById(R.id.ibFenvoTraFullscreen) : null);
        // PiP is offered only from API 26 on; in PiP the controller is off, leaving only the video.
        if (this.pipButtonController.button != null) {
            this.pipButtonController.button.setVisibility(Build.VERSION.SDK_INT >= 26 ? View.VISIBLE : View.GONE);
        }
        Activity activity = getActivity();
        // With no activity, inPipMode counts as false and the controller stays on.
        boolean inPipMode = activity != null && activity.isInPictureInPictureMode();
        if (playerView != null) {
            playerView.setUseController(!inPipMode);
        }
    }

    /** The player outlives the view: the view that holds it lets it go, and onViewCreated hands it back. */
    @Override
    public final void onDestroyView() {
        PlayerView playerView = getPlayerView();
        if (playerView != null) {
            playerView.setPlayer(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.landscapeMode = true;
    }
}
