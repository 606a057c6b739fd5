/*
 * Drives the live audio player screen. It binds its view through PlayerLiveBinder, wires the
 * header back icon, the about panel, the play control and the sleep control to listener objects,
 * and observes the now-playing view model's UI state while the view exists. The sleep button's
 * label and colour come from a stored sleep index, read at view creation. A listener for the
 * "result_sleep" fragment result is also registered. Play-button updates switch icon and spoken
 * description together, from play to stop.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.live;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.jalmeno.mediaclient.R;



import kotlin.reflect.KProperty;

import app.analytics.EventDispatcher;
import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;
import callbacks.FragmentLambda;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;
import app.zenralix.MvpdLogoStore;
import app.player.options.PlaybackSettings;
import app.player.options.SleepOption;
import app.playerlive.AboutToggleListener;
import app.playerlive.BackClickListener;
import app.playerlive.ControlsClickListener;
import app.playerlive.HiltPlayerLiveFragmentBase;
import app.playerlive.LiveStateObserver;
import app.playerlive.ResultListener;
import app.playerlive.SleepDialogClickListener;
import app.ui.viewbinding.MotionAboutBinding;
import app.ui.viewbinding.PlayerLiveContentBinding;

import kotlin.jvm.functions.Function0;

import app.ui.common.Messages;
import uikit.MotionLayouts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.button.MaterialButton;

public final class PlayerLiveFragment extends HiltPlayerLiveFragmentBase {

    /**
     * Resolved on the first getValue call; all three producers call requireActivity, so that first
     * access has to happen while the fragment is attached.
     */
    public final ViewModelLazy viewModel;
    /**
     * Not assigned in this class; updateSleepButton reads playerFeatures.preferences, so this
     * field must be set before onViewCreated runs.
     */
    public PlaybackSettings playerFeatures;
    public MvpdLogoStore playerController;
    public EventDispatcher playerListener;

    /**
     * Description used while the play button shows the stop icon.
     */
    public int stopContentDescription = R.string.generic_stop_content_description;

    public PlayerLiveFragment() {
        // The layout ID handed to the base class is the layout that PlayerLiveBinder expects as
        // the fragment's root view.
        super(R.layout.fragment_player_live);
        final class ViewModelStoreProducer extends Lambda implements Function0 {
            public ViewModelStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore store = PlayerLiveFragment.this.requireActivity().getViewModelStore();
                return store;
            }
        }
        final class CreationExtrasProducer extends Lambda implements Function0 {
            public CreationExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PlayerLiveFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = PlayerLiveFragment.this.requireActivity()
                        .getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        // The store, creation extras and factory all come from the activity rather than the
        // fragment. The view model therefore lives in the activity's ViewModelStore, and anything
        // else using that store gets the same instance.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), new ViewModelStoreProducer(),
                new CreationExtrasProducer(), new FactoryProducer());
    }

    @Override
    public final void onViewCreated(View itemView, Bundle savedInstanceState) {
        // getBinding2 reads through the view-binding delegate, so these calls need the fragment's
        // view, which exists from onViewCreated on.
        getBinding2().about.aboutTitle.setText(R.string.player_about_program);
        final MotionAboutBinding binding = getBinding2();
        MotionLayout motionLayout = binding.motionLayout;
        MotionLayouts.setTransitionListener(motionLayout, new AboutToggleListener(this, binding));
        binding.icon.setOnClickListener(new BackClickListener(this));
        binding.about.aboutToggleAction.setOnClickListener(v -> { if (v.isSelected()) binding.motionLayout.transitionToStart(); else binding.motionLayout.transitionToEnd(); }); // app.playerlive.ActionClickListener's kind 0 (its other kind is the TV player's)

        PlayerLiveContentBinding playerContent = getBinding2().card;
        playerContent.play.setOnClickListener(new ControlsClickListener(this));
        playerContent.sleepMode.setOnClickListener(new SleepDialogClickListener(this));
        // Passing false refreshes the button from the stored index without showing the on/off
        // message.
        updateSleepButton(false);

        LiveData uiState = ((NowPlayingViewModel) viewModel.getValue()).getUiStateLiveData();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops updates when the view is destroyed, while
        // the activity-scoped view model lives on.
        uiState.observe(owner, new LiveStateObserver(new FragmentLambda(this, 1)));

        // A result set under the "result_sleep" key is delivered to ResultListener.
        FragmentKt.setFragmentResultListener(this, "result_sleep", new ResultListener(this));
    }

    /**
     * Field initialisers run before the rest of the constructor body. PlayerLiveBinder.INSTANCE is
     * the function the delegate uses to build the binding from the fragment's view.
     */
    public final FragmentViewBindingProperty bindingProperty = FragmentViewBindingKt.viewBinding(this, PlayerLiveBinder.INSTANCE);
    /**
     * Single property reference; index 0, the only entry, is what getBinding2 passes to the
     * delegate.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{new PropertyReference1Impl(PlayerLiveFragment.class, "binding", "getBinding()Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerLiveBinding;", 0)};

    /**
     * RefreshMedia is sent on every resume, not just the first.
     */
    @Override
    public final void onResume() {
        // marks the lifecycle callback as handled
        super.onResume();
        ((NowPlayingViewModel) viewModel.getValue()).send(PlayerIntent.RefreshMedia.INSTANCE);
    }

    public final MotionAboutBinding getBinding2() {
        return (MotionAboutBinding) bindingProperty.getValue(this, propertyDelegates[0]);
    }

    public final void updatePlayButton(boolean isPlaying) {
        AppCompatImageView appCompatImageView = getBinding2().card.play;
        // Playing pairs the stop icon with stopContentDescription, and not playing pairs the play
        // icon with the play description, so image and spoken label always change together.
        appCompatImageView.setImageResource(
                isPlaying ? R.drawable.ic_player_stop : R.drawable.ic_player_play
        );

        PlayerLiveContentBinding playerLiveContentBinding = getBinding2().card;
        int description = isPlaying ? stopContentDescription : R.string.generic_play_content_description;
        playerLiveContentBinding.play.setContentDescription(getString(description));
    }

    public final void updateSleepButton(boolean showMessage) {
        PlayerLiveContentBinding playerLiveContentBinding = getBinding2().card;
        PlaybackSettings playerFeatures = this.playerFeatures;
        // A missing key reads as 0. SleepOption maps the index to the label and colour resources
        // used below.
        int sleepIndex = ((Number) playerFeatures.preferences.readValue("key_sleep_index", (Integer) 0)).intValue();
        SleepOption timer = new SleepOption(sleepIndex);
        MaterialButton materialButton = playerLiveContentBinding.sleepMode;
        materialButton.setText(timer.labelResId);
        // The same colour resource tints both the text and the icon.
        materialButton.setTextColor(ContextCompat.getColor(requireContext(), timer.colorResId));
        materialButton.setIconTintResource(timer.colorResId);
        if (showMessage) {
            // Index 0 reports the timer as off; any other index reports it as on.
            Messages.showMessage(this, requireContext().getString(sleepIndex != 0 ? R.string.player_sleep_timer_on : R.string.player_sleep_timer_off), 0);
        }
    }
}
