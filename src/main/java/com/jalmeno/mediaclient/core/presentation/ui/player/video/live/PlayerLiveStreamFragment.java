/*
 * Shows a live stream through one ExoPlayer that moves between two PlayerViews: the portrait one
 * in the fragment's layout and a fullscreen one set as a dialog's content. initViews binds the
 * portrait view and builds the dialog; onConfigurationChanged and onViewStateRestored swap the
 * bound view and show or dismiss the dialog. updatePlayerViews then moves the player and rebinds
 * the container and the sound, captions, PiP and fullscreen buttons from the current view.
 * onResume hands the ads loader and a media source factory to the player component and asks the
 * activity-scoped view model to load the video.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.live;

import com.google.android.exoplayer2.source.MediaSource;

import com.google.android.exoplayer2.ExoPlayer;

import app.analytics.EventDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;

import com.jalmeno.mediaclient.core.R;
import app.ui.viewbinding.PlayerDetailBinding;
import app.ui.viewbinding.PlayerViewBinding;
import com.jalmeno.mediaclient.core.presentation.components.player.PlayerComponentListener;
import app.player.PlaybackController;
import com.google.android.exoplayer2.ui.PlayerView;
import app.livestream.AboutToggleClickListener;

import player.controls.CaptionsController;
import player.controls.FullscreenController;
import player.controls.FullscreenDialogHolder;
import player.controls.PipButtonController;
import player.controls.PlayerViewBinder;
import player.controls.SoundButtonController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.livestream.AdsViewModelProvider;
import app.livestream.ForwardingObserver;
import app.livestream.HiltBaseFragment;
import app.livestream.LiveStreamClickListener;
import app.livestream.PlayerLiveStreamFragmentArgs;

import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.ScreenIntent;

import podcast.ui.PodcastFragmentProvider;
import podcast.ui.PodcastStateCallback;

import app.ui.common.Messages;

import views.ViewContainerProperty;

public final class PlayerLiveStreamFragment extends HiltBaseFragment implements PlayerComponentListener {
  /**
   * Property descriptors the delegates receive by index: 0 binding, 1 current player view, 2
   * container, 3 sound, 4 PiP, 5 fullscreen button, 6 fullscreen dialog, 7 captions. Every
   * delegate call below picks its entry by position, so reordering this array breaks those calls.
   */
  public static final KProperty[] delegatedProperties;

  /**
   * Built from the fragment's root view through ViewBindingFunction, which throws if a required
   * child is missing.
   */
  public final FragmentViewBindingProperty binding$delegate;

  static {
    PropertyReference1Impl bindingProperty = new PropertyReference1Impl(
        PlayerLiveStreamFragment.class,
        "binding",
        "getBinding()Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerLiveStreamBinding;", 0);

    delegatedProperties = new KProperty[]{
        bindingProperty,
        new MutablePropertyReference1Impl(
            PlayerLiveStreamFragment.class,
            "pvCurrentPlayer",
            "getPvCurrentPlayer()Lcom/google/android/exoplayer2/ui/PlayerView;", 0),
        new MutablePropertyReference1Impl(
            PlayerLiveStreamFragment.class,
            "clPlayerLiveStream",
            "getClPlayerLiveStream()Landroid/view/ViewGroup;", 0),
        new MutablePropertyReference1Impl(
            PlayerLiveStreamFragment.class,
            "ibPlayerLiveStreamSound",
            "getIbPlayerLiveStreamSound()Landroid/widget/ImageButton;", 0),
        new MutablePropertyReference1Impl(
            PlayerLiveStreamFragment.class,
            "ibPlayerLiveStreamPiP",
            "getIbPlayerLiveStreamPiP()Landroid/widget/ImageButton;", 0),
        new MutablePropertyReference1Impl(
            PlayerLiveStreamFragment.class,
            "ibPlayerLiveStreamFullscreen",
            "getIbPlayerLiveStreamFullscreen()Landroid/widget/ImageButton;", 0),
        new PropertyReference1Impl(
            PlayerLiveStreamFragment.class,
            "fullscreenDialog",
            "getFullscreenDialog()Landroid/app/Dialog;", 0),
        new MutablePropertyReference1Impl(
            PlayerLiveStreamFragment.class,
            "ibPlayerLiveStreamCaptions",
            "getIbPlayerLiveStreamCaptions()Landroid/widget/ImageButton;", 0)
    };
  }

  public final ViewModelLazy viewModel$delegate;
  public final NavArgsLazy args$delegate;
  public final PlayerViewBinder playerViewProperty$delegate;

  public final ViewContainerProperty playerContainerProperty$delegate;

  public final SoundButtonController soundButtonProperty$delegate;

  public final PipButtonController pipButtonProperty$delegate;

  public final FullscreenController fullscreenButtonProperty$delegate;

  public final FullscreenDialogHolder fullscreenDialogProperty$delegate;

  /**
   * Computed on first access, which comes from the captions controller through ChannelIdGetter;
   * later reads reuse the value.
   */
  public final kotlin.Lazy channelIdLazy$delegate;

  public final CaptionsController captionsButtonProperty$delegate;
  /**
   * Holds a data source factory that sends the app name as user agent; it is built on first read,
   * and that read needs an attached context because of requireContext.
   */
  public final kotlin.Lazy playerStateLazy$delegate;
  /**
   * Produces the value that loadAds casts to MediaSource.Factory and hands to the player
   * component; it is built once and reused on every resume.
   */
  public final kotlin.Lazy playerListenerLazy$delegate;
  public EventDispatcher analytics;
  public Context mContext;
  public com.google.android.exoplayer2.ext.ima.ImaAdsLoader adsLoader;
  /**
   * Not assigned in this class; getPlayerComponent and the three accessor references throw until
   * it is set.
   */
  public PlaybackController playerComponent;
  /**
   * The player view in use before a swap; onConfigurationChanged and onViewStateRestored set it
   * just before rebinding, so updatePlayerViews can take the player off it.
   */
  public PlayerView currentPlayerView;
  public TextView titleView;
  public TextView subtitleView;
  /**
   * Created by initViews around the dialog's player view; the orientation and restore paths throw
   * if they run before it exists.
   */
  public PlayerViewBinding fullscreenBinding;
  /** The banners' holder for PlayerActivity (the fragment's own binding). */
  public PlayerDetailBinding binding3;
  public boolean landscapeMode;

  public PlayerLiveStreamFragment() {
    // The layout id passed up is the view the fragment inflates and that binding$delegate binds.
    super(R.layout.fragment_player_live_stream);
    this.binding$delegate = FragmentViewBindingKt.viewBinding(this, ViewBindingFunction.INSTANCE);
    // The view model store, creation extras and factory all come from the host activity, so this
    // fragment shares one NowPlayingVideoViewModel with that activity; the first read needs the
    // fragment attached, since requireActivity throws otherwise.
    this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
        this, Reflection.getOrCreateKotlinClass(NowPlayingVideoViewModel.class),
        new Function0() {
          @Override
          public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = PlayerLiveStreamFragment.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
          }
        },
        new Function0() {
          @Override
          public final Object invoke() {
            return PlayerLiveStreamFragment.this.requireActivity().getDefaultViewModelCreationExtras();
          }
        },
        new Function0() {
          @Override
          public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = PlayerLiveStreamFragment.this.requireActivity()
                .getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
          }
        });
    // Navigation arguments are parsed from the fragment's bundle on first read; a fragment started
    // without arguments fails here with IllegalStateException.
    this.args$delegate = new NavArgsLazy(
        Reflection.getOrCreateKotlinClass(PlayerLiveStreamFragmentArgs.class),
        new Function0() {
          @Override
          public final Bundle invoke() {
            Fragment fragment = PlayerLiveStreamFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
              throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            } else {
              return arguments;
            }
          }
        });

    this.playerViewProperty$delegate = new PlayerViewBinder(this);
    this.playerContainerProperty$delegate = new ViewContainerProperty(this);

    // Each button controller gets a property reference rather than the component itself, because
    // playerComponent is still null during construction and getPlayerComponent would throw; the
    // reference reads it only when the controller needs it.
    this.soundButtonProperty$delegate = new SoundButtonController(
        this,
        new PlayerComponentAccessorLate(
            this,
            PlayerLiveStreamFragment.class,
            "playerComponent",
            "getPlayerComponent()Lcom/jalmeno/mediaclient/core/presentation/components/player/PlayerVideoComponent;",
            0
        ));

    this.pipButtonProperty$delegate = new PipButtonController(
        this,
        new PlayerComponentAccessorAlt(
            this,
            PlayerLiveStreamFragment.class,
            "playerComponent",
            "getPlayerComponent()Lcom/jalmeno/mediaclient/core/presentation/components/player/PlayerVideoComponent;",
            0
        ));

    this.fullscreenButtonProperty$delegate = new FullscreenController(this);
    this.fullscreenDialogProperty$delegate = new FullscreenDialogHolder(this);

    this.channelIdLazy$delegate = kotlin.LazyKt.lazy(
        new PodcastFragmentProvider(
            1,
            this
        )
    );
    // The captions controller reads both the player component and the channel id through
    // references, so neither is resolved while the fragment is being built.
    this.captionsButtonProperty$delegate = new CaptionsController(
        this,
        new PlayerComponentAccessor(
            this,
            PlayerLiveStreamFragment.class,
            "playerComponent",
            "getPlayerComponent()Lcom/jalmeno/mediaclient/core/presentation/components/player/PlayerVideoComponent;",
            0
        ),
        new ChannelIdGetter(
            this,
            PlayerLiveStreamFragment.class,
            "channelId",
            "getChannelId()Ljava/lang/String;",
            0
        )
    );
    this.playerStateLazy$delegate = kotlin.LazyKt.lazy(new Function0() {
      @Override
      public final Object invoke() {
        // The data source factory of the ads media source factory, with the app's user agent.
        Context context = requireContext();
        String appName = com.google.android.exoplayer2.util.Util.getUserAgent(context, getString(com.jalmeno.mediaclient.R.string.app_name));
        return new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(context, new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory().setUserAgent(appName));
      }
    });

    this.playerListenerLazy$delegate = kotlin.LazyKt.lazy(new AdsViewModelProvider(this));
  }

  /**
   * Returns the assigned component or throws UninitializedPropertyAccessException naming
   * playerComponent; every player operation in this class goes through here.
   */
  public final PlaybackController getPlayerComponent() {
    PlaybackController playerComponent = this.playerComponent;
    if (playerComponent == null) {
      Intrinsics.throwUninitializedPropertyAccessException("playerComponent");
      throw null;
    }

    return playerComponent;
  }

  public final NowPlayingVideoViewModel getViewModel() {
    return (NowPlayingVideoViewModel) this.viewModel$delegate.getValue();
  }

  /**
   * The property argument is only null-checked; the result is read straight from the delegate's
   * playerView field, and callers treat it as possibly null.
   */
  public final PlayerView getPlayerView() {
    KProperty property = delegatedProperties[1];
    Intrinsics.checkNotNullParameter(property, "property");
    return this.playerViewProperty$delegate.playerView;
  }

  public final PlayerDetailBinding getBinding() {
    return (PlayerDetailBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
  }

  /** The player outlives the view: the view that holds it lets it go, and initViews hands it back. */
  @Override
  public final void onDestroyView() {
    PlayerView playerView = this.getPlayerView();
    if (playerView != null) {
      playerView.setPlayer(null);
    }
    super.onDestroyView();
  }

  // Marks the fragment as gone so the close callback no longer finishes the activity.
  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.landscapeMode = true;
  }

  @Override
  public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
    this.getViewModel().dispatch(new ScreenIntent.EnterPipMode(isInPictureInPictureMode));
  }

  @Override
  public final void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    this.mContext = context;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Binds the portrait player view and builds the fullscreen dialog before observing starts, so
    // both exist by the time state updates arrive.
    this.initViews();
    // The banners' holder for PlayerActivity (the fragment's own binding).
    this.binding3 = getBinding();
    LiveData uiStateLiveData = this.getViewModel().getUiStateLiveData();
    LifecycleOwner owner = this.getViewLifecycleOwner();
    PodcastStateCallback callback = new PodcastStateCallback(this, 1);
    // Observing with the view lifecycle owner stops delivery when the view is destroyed, and a
    // recreated view registers a new observer here; each state reaches PodcastStateCallback
    // through the ForwardingObserver.
    uiStateLiveData.observe(owner, new ForwardingObserver(callback));
  }

  @Override
  public final void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // The flag comes from onSaveInstanceState; when the fragment was saved in landscape, the
    // fullscreen setup is rebuilt the same way onConfigurationChanged builds it.
    if (savedInstanceState != null && savedInstanceState.getBoolean("key_landscape")) {
      // The old view must be captured before bindPlayerView replaces it, otherwise
      // updatePlayerViews would not know which view to take the player from.
      this.currentPlayerView = getPlayerView();
      PlayerViewBinding fullscreenBinding = this.fullscreenBinding;
      if (fullscreenBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("fullscreenBinding");
        throw null;
      }
      PlayerView playerViewFullscreen = fullscreenBinding.playerView;
      this.playerViewProperty$delegate.bindPlayerView(this, delegatedProperties[1], playerViewFullscreen);
      // Descriptor 6 gives the dialog whose content initViews set; showing it brings the
      // fullscreen view on screen.
      this.fullscreenDialogProperty$delegate.getDialog(this, delegatedProperties[6]).show();
      this.updatePlayerViews();
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    // Remembered before rebinding so that updatePlayerViews can detach the player from it.
    this.currentPlayerView = getPlayerView();
    PlayerView targetPlayerView;
    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE: landscape binds the dialog's player
    // view and shows the dialog, while portrait or undefined binds the layout's player view again
    // and dismisses the dialog.
    if (newConfig.orientation == 2) {
      PlayerViewBinding fullscreenBinding = this.fullscreenBinding;
      if (fullscreenBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("fullscreenBinding");
        throw null;
      }
      targetPlayerView = fullscreenBinding.playerView;
      this.playerViewProperty$delegate.bindPlayerView(this, delegatedProperties[1], targetPlayerView);
      this.fullscreenDialogProperty$delegate.getDialog(this, delegatedProperties[6]).show();
    } else {
      targetPlayerView = this.getBinding().player.player;
      this.playerViewProperty$delegate.bindPlayerView(this, delegatedProperties[1], targetPlayerView);
      this.fullscreenDialogProperty$delegate.getDialog(this, delegatedProperties[6]).dismiss();
    }

    this.updatePlayerViews();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Stores whether the screen is landscape now; onViewStateRestored reads the same key to reopen
    // fullscreen.
    outState.putBoolean("key_landscape", Messages.isLandscape(this));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, so the ads loader and listener are wired again and the video load is
    // dispatched each time the fragment returns to the foreground.
    this.loadAds();
  }

  public final void initViews() {
    // The portrait view inside the included player layout is bound first, so it is the current
    // view when updatePlayerViews runs at the end.
    PlayerView playerView = this.getBinding().player.player;
    this.playerViewProperty$delegate.bindPlayerView(this, delegatedProperties[1], playerView);
    PlayerDetailBinding binding = getBinding();
    binding.icon.setOnClickListener(new LiveStreamClickListener(this));

    binding.header.aboutToggleAction.setOnClickListener(new AboutToggleClickListener(this, binding));
    binding.descriptionText.setMovementMethod(new ScrollingMovementMethod());

    // The fullscreen layout is inflated without a parent; its root must itself be a PlayerView,
    // since the cast below fails otherwise.
    View rootView = this.fullscreenDialogProperty$delegate.getDialog(this, delegatedProperties[6])
        .getLayoutInflater()
        .inflate(R.layout.dialog_player_live_stream_fullscreen, null, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    PlayerView fullscreenPlayerView = (PlayerView) rootView;
    this.fullscreenBinding = new PlayerViewBinding(fullscreenPlayerView, fullscreenPlayerView);
    this.fullscreenDialogProperty$delegate.getDialog(this, delegatedProperties[6]).setContentView(fullscreenPlayerView);
    // Title and subtitle are looked up inside the fullscreen view only; findViewById returns null
    // if that layout lacks them.
    this.titleView = (TextView) fullscreenPlayerView.findViewById(R.id.tvPlayerLiveStreamTitle);
    this.subtitleView = (TextView) fullscreenPlayerView.findViewById(R.id.tvPlayerLiveStreamSubtitle);
    // On a fresh fragment currentPlayerView is still null and the bound view is the portrait one,
    // so the player is attached there and the controls come from the portrait layout.
    this.updatePlayerViews();
  }

  // Leaves the player screen unless the fragment is already being torn down.
  @Override
  public final void onBackPressed() {
    if (!this.landscapeMode) {
      NowPlayingVideoViewModel viewModel = this.getViewModel();
      viewModel.dispatch(ScreenIntent.ClearChannels.INSTANCE);
      this.requireActivity().finish();
    }
  }

  public final void loadAds() {
    com.google.android.exoplayer2.ext.ima.ImaAdsLoader adsLoader = this.adsLoader;

    if (adsLoader == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adsLoader");
      throw null;
    }

    // Order kept here: the loader is given the component's player first, then the component gets
    // the media source factory and the loader, and only then is the load of the argument's video
    // dispatched.
    adsLoader.setPlayer(this.getPlayerComponent().getPlayer());
    PlaybackController component = this.getPlayerComponent();

    Object listener = this.playerListenerLazy$delegate.getValue();

    Intrinsics.checkNotNullExpressionValue(listener, "getValue(...)");
    component.setListener((MediaSource.Factory) listener);

    component = this.getPlayerComponent();
    adsLoader = this.adsLoader;

    if (adsLoader == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adsLoader");
      throw null;
    }

    component.setVideo(adsLoader);
    this.getViewModel().dispatch(
        new ScreenIntent.LoadVideo(
            ((PlayerLiveStreamFragmentArgs) this.args$delegate.getValue()).video));
  }

  public final void updatePlayerViews() {
    ExoPlayer player = this.getPlayerComponent().getPlayer();
    PlayerView previousPlayerView = this.currentPlayerView;
    PlayerView playerView = this.getPlayerView();
    // Move the player from the previously shown view to the current one.
    if (previousPlayerView != playerView) {
      // Example: after a switch to landscape, the previous view is the portrait one and the
      // current one is the dialog's, so the dialog view gets the player and the portrait view
      // releases it; if both are the same view, nothing changes.
      if (playerView != null) {
        playerView.setPlayer(player);
      }

      if (previousPlayerView != null) {
        previousPlayerView.setPlayer(null);
      }
    }

    // Every control is looked up inside the current player view, so after a swap the container and
    // buttons bound are those of the dialog's layout; with no player view each becomes null.
    View containerHost = this.getPlayerView();
    ViewGroup container;
    if (containerHost != null) {
      container = (ViewGroup) containerHost.findViewById(R.id.clPlayerLiveStream);
    } else {
      container = null;
    }

    this.playerContainerProperty$delegate.bindContainer(this, delegatedProperties[2], container);

    View soundHost = this.getPlayerView();
    ImageButton soundButton;
    if (soundHost != null) {
      soundButton = (ImageButton) soundHost.findViewById(R.id.ibPlayerLiveStreamSound);
    } else {
      soundButton = null;
    }

    this.soundButtonProperty$delegate.bindSoundButton(this, delegatedProperties[3], soundButton);

    View captionsHost = this.getPlayerView();
    ImageButton captionsButton;
    if (captionsHost != null) {
      captionsButton = (ImageButton) captionsHost.findViewById(R.id.ibPlayerLiveStreamCaptions);
    } else {
      captionsButton = null;
    }

    this.captionsButtonProperty$delegate.bindCaptionsButton(this, delegatedProperties[7], captionsButton);

    View pipHost = this.getPlayerView();
    ImageButton pipButton;
    if (pipHost != null) {
      pipButton = (ImageButton) pipHost.findViewById(R.id.ibPlayerLiveStreamPiP);
    } else {
      pipButton = null;
    }

    this.pipButtonProperty$delegate.bindPipButton(this, delegatedProperties[4], pipButton);

    View fullscreenHost = this.getPlayerView();
    ImageButton fullscreenButton;
    if (fullscreenHost != null) {
      fullscreenButton = (ImageButton) fullscreenHost.findViewById(R.id.ibPlayerLiveStreamFullscreen);
    } else {
      fullscreenButton = null;
    }

    this.fullscreenButtonProperty$delegate.bindFullscreenButton(this, delegatedProperties[5], fullscreenButton);

    this.getPlayerComponent().setSeeking(false);

    // Picture-in-picture exists from API 26, so the button is shown (0, VISIBLE) there and hidden
    // (8, GONE) below; checkNotNull throws if the current view has no PiP button.
    if (Build.VERSION.SDK_INT >= 26) {
      KProperty property = delegatedProperties[4];
      Intrinsics.checkNotNullParameter(property, "property");
      View pipView = this.pipButtonProperty$delegate.button;
      Intrinsics.checkNotNull(pipView);
      pipView.setVisibility(0);
    } else {
      KProperty property = delegatedProperties[4];
      Intrinsics.checkNotNullParameter(property, "property");
      View pipView = this.pipButtonProperty$delegate.button;
      Intrinsics.checkNotNull(pipView);
      pipView.setVisibility(8);
    }

    Activity activity = this.getActivity();
    boolean inPipMode;
    if (activity != null) {
      inPipMode = activity.isInPictureInPictureMode();
    } else {
      inPipMode = false;
    }

    // In PiP the container is hidden and the controller turned off so only the video remains;
    // outside PiP both come back.
    Intrinsics.checkNotNullParameter(delegatedProperties[2], "property");
    View containerView = (ViewGroup) this.playerContainerProperty$delegate.container;
    if (containerView != null) {
      containerView.setVisibility(inPipMode ? 8 : 0);
    }

    PlayerView currentView = this.getPlayerView();
    if (currentView != null) {
      currentView.setUseController(!inPipMode);
    }
  }


  /**
   * LiveEventHandler's switch map over the event's streaming state: 1 and 2 (updated, no
   * schedule) say the event changed, 3 (finished) closes the player, 4 (now a video file) loads
   * the video again; streaming goes on untouched.
   */
  public static final class EnumSwitchMap {
    /**
     * Indexed by ordinal and sized to the enum, so states not set here stay 0 and match no case of
     * a switch on this table.
     */
    public static final int[] $SwitchMap$app$model$StreamingState = new int[app.model.StreamingState.values().length];

    static {
      $SwitchMap$app$model$StreamingState[app.model.StreamingState.UPDATED.ordinal()] = 1;
      $SwitchMap$app$model$StreamingState[app.model.StreamingState.NO_SET.ordinal()] = 2;
      $SwitchMap$app$model$StreamingState[app.model.StreamingState.FINISHED.ordinal()] = 3;
      $SwitchMap$app$model$StreamingState[app.model.StreamingState.STREAMING_VIDEO_FILE.ordinal()] = 4;
    }
  }
}
