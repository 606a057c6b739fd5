/*
 * Shows a live TV channel in a player screen and lets the user switch channels from inline and
 * fullscreen lists. onViewCreated reads the navigation arguments (a channel array and a start
 * index), fills the provider logo block, builds a fullscreen dialog with its own PlayerView, gives
 * the same channel array to both list adapters, observes the activity-scoped view model's UI
 * state, and starts selection of the first channel. The player moves between the inline view and
 * the dialog's view on orientation changes, and updatePlayerLayout then rebinds the container and
 * control buttons to whichever view is current. selectChannel records a pending channel and
 * applyPendingChannel later makes it current. identityProvider, adsLoader and playerComponent must
 * be assigned before onViewCreated runs.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.tv;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.ScreenIntent;
import app.zenralix.MvpdLogoStore;
import app.player.args.AboutVisibilityUpdater;
import app.player.args.ChannelAdapterProvider;
import app.player.args.CurrentChannelIdProvider;
import app.player.args.HiltFragmentBase;
import app.player.args.LiveStreamToggleClickListener;
import app.player.args.PlayerTvFragmentArgs;
import app.player.args.UiStateForwarder;
import app.player.args.UiStateObserver;
import app.player.PlaybackController;
import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;

import uikit.MotionLayouts;
import app.ui.common.Messages;
import recycler.RecyclerSetup;

import providers.NetworkAdapterProvider;

import player.controls.CaptionsController;
import player.controls.FullscreenController;
import player.controls.FullscreenDialogHolder;
import player.controls.PipButtonController;
import player.controls.PlayerViewBinder;
import player.controls.SoundButtonController;

import ui.adapter.ModelBinder;

import views.ViewContainerProperty;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.core.R;
import com.jalmeno.mediaclient.core.databinding.FragmentPlayerTvBinding;
import app.ui.viewbinding.PlayerViewBinding;
import com.jalmeno.mediaclient.core.databinding.ProviderBlockBinding;
import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class PlayerTvFragment extends HiltFragmentBase
implements ModelBinder<ChannelModel> {

    /**
     * Property metadata passed to the delegate helpers; each index must match its role: 0 binding,
     * 1 current player view, 2 controls container, 3 sound, 4 captions, 5 PiP and 6 fullscreen
     * buttons, 7 fullscreen dialog.
     */
    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{
        new PropertyReference1Impl(PlayerTvFragment.class, "binding", "getBinding()Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerTvBinding;", 0),
        new MutablePropertyReference1Impl(PlayerTvFragment.class, "pvCurrentPlayer", "getPvCurrentPlayer()Lcom/google/android/exoplayer2/ui/PlayerView;", 0),
        new MutablePropertyReference1Impl(PlayerTvFragment.class, "clPlayerTv", "getClPlayerTv()Landroid/view/ViewGroup;", 0),
        new MutablePropertyReference1Impl(PlayerTvFragment.class, "ibPlayerTvSound", "getIbPlayerTvSound()Landroid/widget/ImageButton;", 0),
        new MutablePropertyReference1Impl(PlayerTvFragment.class, "ibPlayerTvCaptions", "getIbPlayerTvCaptions()Landroid/widget/ImageButton;", 0),
        new MutablePropertyReference1Impl(PlayerTvFragment.class, "ibPlayerTvPiP", "getIbPlayerTvPiP()Landroid/widget/ImageButton;", 0),
        new MutablePropertyReference1Impl(PlayerTvFragment.class, "ibPlayerTvFullscreen", "getIbPlayerTvFullscreen()Landroid/widget/ImageButton;", 0),
        new PropertyReference1Impl(PlayerTvFragment.class, "fullscreenDialog", "getFullscreenDialog()Landroid/app/Dialog;", 0)
    };

    /**
     * Read in onViewCreated and selectChannel, and both throw when it is still null.
     */
    public MvpdLogoStore identityProvider;

    /**
     * The channel now shown and marked selected; applyPendingChannel clears its flag before
     * replacing it.
     */
    public ChannelModel currentChannel;

    /**
     * Set by selectChannel for user-driven switches and consumed, then cleared, by
     * applyPendingChannel.
     */
    public ChannelModel pendingChannel;

    /**
     * Player view that held the player before the latest rebinding; updatePlayerLayout detaches
     * the player from it when the current view differs.
     */
    public PlayerView lastPlayerView;

    /**
     * Must be set before onViewCreated, which detaches it from any player and throws if it is
     * null.
     */
    public AdsLoader adsLoader;

    /**
     * Read through getPlayerComponent and the three property references, all of which throw while
     * it is null.
     */
    public PlaybackController playerComponent;


    /**
     * The view binding comes from PlayerTvBindFunction, so a layout missing any required view
     * fails when the binding is first read.
     */
    public final FragmentViewBindingProperty binding =
            FragmentViewBindingKt.viewBinding(this, PlayerTvBindFunction.x);

    /**
     * Store, extras and factory all come from the hosting activity, so the view model is scoped to
     * the activity rather than to this fragment.
     */
    public final ViewModelLazy<NowPlayingVideoViewModel> viewModelLazy = (ViewModelLazy<NowPlayingVideoViewModel>) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(NowPlayingVideoViewModel.class),
            new StoreProvider(), new ExtrasProvider(), new FactoryProvider());

    /**
     * Arguments are parsed from the fragment's bundle on first access; ArgumentsProvider throws if
     * no bundle was set.
     */
    public final NavArgsLazy<PlayerTvFragmentArgs> argsLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(PlayerTvFragmentArgs.class),
            new ArgumentsProvider());

    public final Lazy<ChannelAdapter> networksAdapterLazy =
            kotlin.LazyKt.lazy(new NetworkAdapterProvider(this, 1));

    public final Lazy<ChannelAdapter> fullscreenAdapterLazy =
            kotlin.LazyKt.lazy(new ChannelAdapterProvider(this));

    /**
     * Holds the player view that counts as current (property 1); the inline view and the dialog's
     * view are swapped in here.
     */
    public final PlayerViewBinder playerViewBinder = new PlayerViewBinder(this);

    /**
     * Holds the controls container (property 2) found inside the current player view.
     */
    public final ViewContainerProperty containerBinder = new ViewContainerProperty(this);

    /**
     * A property reference reads playerComponent only when its get is called, so it can be built
     * here while that field is still null.
     */
    public final SoundButtonController soundButtonController = new SoundButtonController(this,
            new PlayerComponentForSound(this, PlayerTvFragment.class, "playerComponent",
                    "getPlayerComponent()Lcom/jalmeno/mediaclient/core/presentation/components/player/PlayerVideoComponent;",
                    0));

    /**
     * Also receives a reference to the current channel id, which reads currentChannelIdLazy on
     * each get.
     */
    public final CaptionsController captionsController = new CaptionsController(this,
            new PlayerComponentForCaptions(this, PlayerTvFragment.class, "playerComponent",
                    "getPlayerComponent()Lcom/jalmeno/mediaclient/core/presentation/components/player/PlayerVideoComponent;",
                    0),
            new ChannelIdForCaptions(this, PlayerTvFragment.class, "channelId",
                    "getChannelId()Ljava/lang/String;",
                    0));

    public final PipButtonController pipButtonController = new PipButtonController(this,
            new PlayerComponentForPip(this, PlayerTvFragment.class, "playerComponent",
                    "getPlayerComponent()Lcom/jalmeno/mediaclient/core/presentation/components/player/PlayerVideoComponent;",
                    0));

    public final FullscreenController fullscreenController = new FullscreenController(this);

    public final FullscreenDialogHolder fullscreenDialogHolder = new FullscreenDialogHolder(this);

    /**
     * Read by ChannelIdForCaptions when the captions controller asks for the channel id.
     */
    public final Lazy<String> currentChannelIdLazy = kotlin.LazyKt.lazy(new CurrentChannelIdProvider(this));

    /**
     * Created in onViewCreated from the dialog's inflated player view; onActivityCreated and
     * onConfigurationChanged throw if it is still null.
     */
    public PlayerViewBinding fullscreenBinding;

    public TextView fullscreenSubtitle;

    /**
     * Compact channel list inside the fullscreen player view; it receives the same channel array
     * as the inline list.
     */
    public RecyclerView rvPlayerTvFullscreenNetworks;

    public PlayerTvFragment() {
        // The layout id goes to the base class, which inflates it as this fragment's view.
        super(R.layout.fragment_player_tv);
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        // Only reports the mode change to the view model; showing or hiding the controls is done
        // in updatePlayerLayout.
        this.viewModelLazy.getValue().dispatch(new ScreenIntent.EnterPipMode(isInPictureInPictureMode));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Stores the current orientation so onActivityCreated can reopen the fullscreen dialog
        // after the fragment is recreated.
        bundle.putBoolean("key_landscape", Messages.isLandscape(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Setup order matters: the inline player view is made current first so the later
        // updatePlayerLayout call attaches the player to it.
        Intrinsics.checkNotNullParameter(view, "view");
        PlayerTvFragmentArgs playerTvFragmentArgs = (PlayerTvFragmentArgs) this.argsLazy.getValue();
        PlayerView playerView = getBinding().playerLayout.playerView;
        final KProperty<Object> kPropertyRef = PROPERTIES[1];
        this.playerViewBinder.bindPlayerView(this, kPropertyRef, playerView);

        final ChannelModel[] channels = playerTvFragmentArgs.channels;

        // The start index must lie within the channel array, or the array access throws; a null
        // element at that index throws just below.
        this.currentChannel = channels[playerTvFragmentArgs.channelIndex];
        ChannelModel channelModel = this.currentChannel;
        if (channelModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentChannel");
            throw null;
        }
        // The adapters hold the same array, so this flag is what marks the starting channel as
        // selected in both lists.
        channelModel.isSelected = true;
        FragmentPlayerTvBinding playerTvBinding = getBinding();
        MotionLayout motionLayout = playerTvBinding.motionRoot;
        Intrinsics.checkNotNullExpressionValue(motionLayout, "mlPlayerLiveStreamRoot");
        // The listener gets both the binding and this fragment so it can update the about section
        // as the motion transition runs.
        MotionLayouts.setTransitionListener(motionLayout, new AboutVisibilityUpdater(playerTvBinding, this));
        playerTvBinding.headerIcon.setOnClickListener(v -> Messages.navigateUp(this));
        playerTvBinding.aboutSection.aboutToggleAction.setOnClickListener(new LiveStreamToggleClickListener(playerTvBinding));
        TextView textView = playerTvBinding.summaryView;
        textView.setMovementMethod(new ScrollingMovementMethod());
        // The player controls are bound to the current player view in updatePlayerLayout.
        // identityProvider is required here. A null logo is allowed and leaves the provider block
        // in its default empty-logo state.
        final MvpdLogoStore identityProvider = this.identityProvider;
        if (identityProvider != null) {
            final BitmapDrawable loadLogo = identityProvider.loadLogo();
            if (loadLogo != null) {
                ProviderBlockBinding providerBlock = getBinding().playerLayout.providerBlock;
                // Values are View visibility constants: 8 hides the empty-logo placeholder, while
                // 0 shows the label, the card and the loaded logo.
                providerBlock.emptyProviderLogo.setVisibility(8);
                providerBlock.poweredByLabel.setVisibility(0);
                providerBlock.providerLogoCard.setVisibility(0);
                providerBlock.providerLogoImage.setImageDrawable(loadLogo);
                final LinearLayout root = providerBlock.root;
                final int generic_powered_by_provider_content_description = R.string.generic_powered_by_provider_content_description;
                final MvpdLogoStore identityProvider2 = this.identityProvider;
                if (identityProvider2 != null) {
                    final Object[] formatArgs = { identityProvider2.getProvider() };
                    // The content description is formatted with the provider name so the whole
                    // block is announced as a single item.
                    final String string = this.getResources().getString(generic_powered_by_provider_content_description, formatArgs);
                    root.setContentDescription((CharSequence)string);
                    final Unit instance = Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("identityProvider");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("identityProvider");
            throw null;
        }
        FragmentPlayerTvBinding playerTvBinding2 = getBinding();
        MotionLayout motionRoot = playerTvBinding2.motionRoot;
        Intrinsics.checkNotNullExpressionValue(motionRoot, "mlPlayerLiveStreamRoot");
        // The motion layout goes to its end state (the about panel collapsed), and the toggle is set
        // to match: "show more" with the up arrow.
        motionRoot.transitionToEnd();
        MaterialTextView materialTextView = playerTvBinding2.aboutSection.aboutToggleAction;
        materialTextView.setSelected(true);
        materialTextView.setText(getString(R.string.action_show_more));
        materialTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_player_arrow_up, 0);
        final KProperty<Object> kPropertyRef2 = PROPERTIES[7];
        // The dialog comes from its holder (property 7); it is filled here but shown only for
        // landscape.
        final Dialog dialog = this.fullscreenDialogHolder.getDialog(this, kPropertyRef2);
        final LayoutInflater layoutInflater = dialog.getLayoutInflater();
        final int dialog_player_tv_fullscreen = R.layout.dialog_player_tv_fullscreen;
        // Inflated without a parent, since the dialog's setContentView attaches it; its root must
        // be a PlayerView, and a null result throws below.
        final PlayerView playerView2 = (PlayerView)layoutInflater.inflate(dialog_player_tv_fullscreen, (ViewGroup)null, false);
        if (playerView2 != null) {
            this.fullscreenBinding = new PlayerViewBinding(playerView2, playerView2);
            final FullscreenDialogHolder fullscreenDialogHolder2 = this.fullscreenDialogHolder;
            final KProperty<Object> kPropertyRef4 = PROPERTIES[7];
            fullscreenDialogHolder2.getDialog(this, kPropertyRef4).setContentView((View)playerView2);
            // Both views are looked up inside the fullscreen player view, so that layout must
            // contain them.
            this.rvPlayerTvFullscreenNetworks = (RecyclerView)playerView2.findViewById(R.id.rvPlayerTvNetworksCompact);
            this.fullscreenSubtitle = (TextView)playerView2.findViewById(R.id.tvPlayerTvSubtitle);
            // At this point lastPlayerView is still null and the inline view is current, so the
            // player is attached only to the inline view.
            this.updatePlayerLayout();
            final RecyclerView rvPlayerTvNetworks = this.getBinding().playerLayout.networksRecycler;
            final ChannelAdapter networksAdapter = this.networksAdapterLazy.getValue();
            networksAdapter.getClass();
            Intrinsics.checkNotNullParameter(channels, "value");
            // The array is assigned, not copied, so isSelected changes on any channel show up in
            // both lists after a refresh.
            networksAdapter.channels = channels;
            networksAdapter.notifyDataSetChanged();
            final EmptyList emptyList = EmptyList.INSTANCE;
            RecyclerSetup.setup(rvPlayerTvNetworks, R.drawable.bg_divider_dark, 1, emptyList);
            rvPlayerTvNetworks.setAdapter(this.networksAdapterLazy.getValue());
            final ChannelAdapter adapter = this.fullscreenAdapterLazy.getValue();
            adapter.getClass();
            adapter.channels = channels;
            adapter.notifyDataSetChanged();
            final RecyclerView fullscreenNetworks = this.rvPlayerTvFullscreenNetworks;
            if (fullscreenNetworks != null) {
                RecyclerSetup.setup(fullscreenNetworks, R.dimen.spacing_4, 1);
                final RecyclerView fullscreenNetworks2 = this.rvPlayerTvFullscreenNetworks;
                if (fullscreenNetworks2 != null) {
                    fullscreenNetworks2.setAdapter(this.fullscreenAdapterLazy.getValue());
                    final LiveData uiStateLiveData = this.viewModelLazy.getValue().getUiStateLiveData();
                    final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                    final UiStateObserver observer = new UiStateObserver(this);
                    final Observer observer2 = new UiStateForwarder(observer);
                    // The observer is tied to the view lifecycle, so updates stop when the view is
                    // destroyed even while the fragment lives on.
                    uiStateLiveData.observe(viewLifecycleOwner, observer2);
                    final AdsLoader adsLoader = this.adsLoader;
                    if (adsLoader != null) {
                        // Any player the ads loader held and the player component's listener are
                        // both cleared before the channel details are requested.
                        adsLoader.setPlayer(null);
                        this.getPlayerComponent().setListener(null);
                        // The details request covers every channel from the arguments, not just
                        // the selected one.
                        this.viewModelLazy.getValue().dispatch(new ScreenIntent.LoadChannelsDetails(ArraysKt.toList(((PlayerTvFragmentArgs)this.argsLazy.getValue()).channels)));
                        ChannelModel channelModel2 = this.currentChannel;
                        if (channelModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentChannel");
                            throw null;
                        }
                        // Called as the initial selection, so pendingChannel stays null and
                        // currentChannel is not replaced later.
                        this.selectChannel(channelModel2, true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adsLoader");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvPlayerTvFullscreenNetworks");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvPlayerTvFullscreenNetworks");
                throw null;
            }
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a saved landscape flag triggers this; with no saved state, or a saved portrait
        // state, the inline view set up in onViewCreated stays current.
        if (savedInstanceState != null && savedInstanceState.getBoolean("key_landscape")) {
            // Recording the inline view before the swap lets updatePlayerLayout move the player to
            // the fullscreen view: last is inline, current is fullscreen, so the fullscreen view
            // gets the player and the inline view gets null.
            this.lastPlayerView = this.getPvCurrentPlayer();
            final PlayerViewBinding fullscreenBinding = this.fullscreenBinding;
            if (fullscreenBinding != null) {
                final PlayerView playerView = fullscreenBinding.playerView;
                final KProperty<Object> kPropertyRef = PROPERTIES[1];
                this.playerViewBinder.bindPlayerView(this, kPropertyRef, playerView);
                final KProperty<Object> kPropertyRef2 = PROPERTIES[7];
                this.fullscreenDialogHolder.getDialog(this, kPropertyRef2).show();
                this.updatePlayerLayout();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fullscreenBinding");
                throw null;
            }
        }
    }

    public final FragmentPlayerTvBinding getBinding() {
        final KProperty<Object> property = PROPERTIES[0];
        return (FragmentPlayerTvBinding) this.binding.getValue(this, property);
    }

    /**
     * Throws an uninitialized-property exception instead of returning null, so every caller can
     * assume a player component exists.
     */
    public final PlaybackController getPlayerComponent() {
        final PlaybackController playerComponent = this.playerComponent;
        if (playerComponent != null) {
            return playerComponent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerComponent");
        throw null;
    }
    
    public final PlayerView getPvCurrentPlayer() {
        final KProperty<Object> property = PROPERTIES[1];
        Intrinsics.checkNotNullParameter(property, "property");
        // Reads the binder's field directly; it is null until bindPlayerView has been called.
        return this.playerViewBinder.playerView;
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Must be taken before rebinding, so updatePlayerLayout can tell the old view from the new
        // one.
        this.lastPlayerView = this.getPvCurrentPlayer();
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE: the dialog's player view becomes
        // current and the dialog is shown; any other orientation returns to the inline view and
        // dismisses the dialog.
        if (newConfig.orientation == 2) {
            final PlayerViewBinding fullscreenBinding = this.fullscreenBinding;
            if (fullscreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fullscreenBinding");
                throw null;
            }
            final PlayerView playerView = fullscreenBinding.playerView;
            final KProperty<Object> kPropertyRef = PROPERTIES[1];
            this.playerViewBinder.bindPlayerView(this, kPropertyRef, playerView);
            final KProperty<Object> kPropertyRef2 = PROPERTIES[7];
            this.fullscreenDialogHolder.getDialog(this, kPropertyRef2).show();
        }
        else {
            final PlayerView playerView2 = this.getBinding().playerLayout.playerView;
            final KProperty<Object> kPropertyRef3 = PROPERTIES[1];
            this.playerViewBinder.bindPlayerView(this, kPropertyRef3, playerView2);
            final KProperty<Object> kPropertyRef4 = PROPERTIES[7];
            this.fullscreenDialogHolder.getDialog(this, kPropertyRef4).dismiss();
        }
        this.updatePlayerLayout();
    }


    @Override
    public final void bind(final ChannelModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.selectChannel(model, false);
    }

    /**
     * With no pending channel it only resets pendingChannel to null. Otherwise it clears the old
     * channel's selected flag, makes the pending one current and refreshes both lists; it throws
     * if currentChannel was never set.
     */
    public final void applyPendingChannel() {
        final ChannelModel pendingChannel = this.pendingChannel;
        if (pendingChannel != null) {
            final ChannelModel currentChannel = this.currentChannel;
            if (currentChannel != null) {
                currentChannel.isSelected = false;
                this.currentChannel = pendingChannel;
                final ChannelAdapter value = this.networksAdapterLazy.getValue();
                value.notifyDataSetChanged();
                final ChannelAdapter value2 = this.fullscreenAdapterLazy.getValue();
                value2.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("currentChannel");
                throw null;
            }
        }
        this.pendingChannel = null;
    }

    /**
     * Rebinds everything that lives inside the current player view after that view changes, and
     * applies the PiP state. Each control is looked up under the current view, or null when there
     * is none, and handed to its controller. When the view is unchanged, the player is left where
     * it is and only the lookups and visibility are redone.
     */
    public final void updatePlayerLayout() {
        final Player player = this.getPlayerComponent().getPlayer();
        final PlayerView lastPlayerView = this.lastPlayerView;
        final PlayerView playerView = this.getPvCurrentPlayer();
        // Moves the player from the previously shown view to the current one
        if (lastPlayerView != playerView) {
            // The new view is attached before the old one is detached; after
            // onConfigurationChanged to portrait, the inline view gets the player and the dialog's
            // view is set to null.
            if (playerView != null) {
                playerView.setPlayer(player);
            }
            if (lastPlayerView != null) {
                lastPlayerView.setPlayer(null);
            }
        }
        final PlayerView playerView2 = this.getPvCurrentPlayer();
        ViewGroup container;
        if (playerView2 != null) {
            container = (ViewGroup)playerView2.findViewById(R.id.clPlayerTv);
        }
        else {
            container = null;
        }
        final KProperty<Object> kPropertyRef = PROPERTIES[2];
        this.containerBinder.bindContainer(this, kPropertyRef, container);
        final PlayerView playerView3 = this.getPvCurrentPlayer();
        ImageButton imageButton;
        if (playerView3 != null) {
            imageButton = (ImageButton)playerView3.findViewById(R.id.ibPlayerTvSound);
        }
        else {
            imageButton = null;
        }
        final KProperty<Object> kPropertyRef2 = PROPERTIES[3];
        this.soundButtonController.bindSoundButton(this, kPropertyRef2, imageButton);
        final PlayerView playerView4 = this.getPvCurrentPlayer();
        ImageButton imageButton2;
        if (playerView4 != null) {
            imageButton2 = (ImageButton)playerView4.findViewById(R.id.ibPlayerTvCaptions);
        }
        else {
            imageButton2 = null;
        }
        final KProperty<Object> kPropertyRef3 = PROPERTIES[4];
        this.captionsController.bindCaptionsButton(this, kPropertyRef3, imageButton2);
        final PlayerView playerView5 = this.getPvCurrentPlayer();
        ImageButton imageButton3;
        if (playerView5 != null) {
            imageButton3 = (ImageButton)playerView5.findViewById(R.id.ibPlayerTvFullscreen);
        }
        else {
            imageButton3 = null;
        }
        final KProperty<Object> kPropertyRef4 = PROPERTIES[6];
        this.fullscreenController.bindFullscreenButton(this, kPropertyRef4, imageButton3);
        final PlayerView playerView6 = this.getPvCurrentPlayer();
        ImageButton imageButton4;
        if (playerView6 != null) {
            imageButton4 = (ImageButton)playerView6.findViewById(R.id.ibPlayerTvPiP);
        }
        else {
            imageButton4 = null;
        }
        final KProperty<Object> kPropertyRef5 = PROPERTIES[5];
        this.pipButtonController.bindPipButton(this, kPropertyRef5, imageButton4);
        // Called on every rebinding, whichever view is current.
        this.getPlayerComponent().setSeeking(true);
        // PiP needs API 26 or later, so the button is shown there and hidden on older versions; in
        // both branches a missing PiP button fails checkNotNull.
        if (Build.VERSION.SDK_INT >= 26) {
            final KProperty<Object> kPropertyRef6 = PROPERTIES[5];
            final PipButtonController pipButtonController = this.pipButtonController;
            Intrinsics.checkNotNullParameter(kPropertyRef6, "property");

            final View pipButton;
            pipButton = pipButtonController.button;

            Intrinsics.checkNotNull((Object) pipButton);
            pipButton.setVisibility(0);
        }
        else {
            final KProperty<Object> kPropertyRef7 = PROPERTIES[5];
            final PipButtonController pipButtonController2 = this.pipButtonController;
            Intrinsics.checkNotNullParameter(kPropertyRef7, "property");

            final View pipButton2;
            pipButton2 = pipButtonController2.button;

            Intrinsics.checkNotNull((Object) pipButton2);
            pipButton2.setVisibility(8);
        }
        final Activity activity = this.getActivity();
        boolean useController = false;
        boolean inPictureInPictureMode;
        if (activity != null) {
            // With no attached activity, the screen is treated as not in PiP mode.
            inPictureInPictureMode = activity.isInPictureInPictureMode();
        }
        else {
            inPictureInPictureMode = false;
        }
        Intrinsics.checkNotNullParameter(PlayerTvFragment.PROPERTIES[2], "property");
        final View container2 = (ViewGroup) this.containerBinder.container;
        if (container2 != null) {
            // In PiP the container is hidden (8) and the player's built-in controller is turned
            // off; outside PiP the container is visible (0) and the controller is enabled.
            container2.setVisibility(inPictureInPictureMode ? 8 : 0);
        }
        final PlayerView playerView7 = this.getPvCurrentPlayer();
        if (playerView7 != null) {
            final boolean notInPictureInPictureMode = inPictureInPictureMode ^ true;
            if (notInPictureInPictureMode) {
                useController = true;
            }
            playerView7.setUseController(useController);
        }
    }

    /**
     * For an initial selection the pending channel is dropped at once, because currentChannel
     * already holds it; either way the loading bar is shown and the view model is asked to switch.
     * The provider name is upper-cased with Locale.ROOT and compared case-sensitively against a
     * fixed upper-case name: a match sends an authorization request for the channel, and any other
     * name sends a plain channel selection. Throws if identityProvider was never set.
     */
    public final void selectChannel(final ChannelModel pendingChannel, final boolean isInitial) {
        this.pendingChannel = pendingChannel;
        if (isInitial) {
            this.pendingChannel = null;
        }
        this.getBinding().playerLayout.progressBar.setVisibility(0);
        final MvpdLogoStore identityProvider = this.identityProvider;
        if (identityProvider != null) {
            final String s = "SPECTRUM";
            final String upperCase = identityProvider.getProvider().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            if (StringsKt.contains((CharSequence)upperCase, (CharSequence)s, false)) {
                this.viewModelLazy.getValue().dispatch(new ScreenIntent.GetAuthorizationCharter(pendingChannel));
            }
            else {
                this.viewModelLazy.getValue().dispatch(new ScreenIntent.SelectChannel(pendingChannel));
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("identityProvider");
            throw null;
        }
    }

    /**
     * Supplies the activity's ViewModelStore, so the view model outlives this fragment as long as
     * the activity lives.
     */
    private final class StoreProvider extends Lambda implements Function0 {

        StoreProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = PlayerTvFragment.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Supplies the activity's default creation extras to the view model factory.
     */
    private final class ExtrasProvider extends Lambda implements Function0 {

        ExtrasProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return PlayerTvFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's default factory, used to create the view model the first time the
     * store has none.
     */
    private final class FactoryProvider extends Lambda implements Function0 {

        FactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = PlayerTvFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Gives NavArgsLazy the fragment's argument bundle; it throws IllegalStateException when the
     * fragment has no arguments, so the screen cannot start without its channel list.
     */
    private final class ArgumentsProvider extends Lambda implements Function0 {

        ArgumentsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Fragment fragment = PlayerTvFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }
}
