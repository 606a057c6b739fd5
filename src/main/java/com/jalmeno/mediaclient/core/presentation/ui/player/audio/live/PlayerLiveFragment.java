package com.jalmeno.mediaclient.core.presentation.ui.player.audio.live;

import O9.LambdaBase;
import runtime.PropertyReference;
import O9.Reflection;

import resources.Drawables;
import resources.Layouts;
import resources.Strings;

import reflect.KPropertyRef;

import app.analytics.EventDispatcher;
import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;
import callbacks.FragmentLambda;
import colorcompat.ColorCompat;
import fragmentviewmodels.FragmentViewModelLazy;
import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;
import app.zenralix.MvpdLogoStore;
import app.player.options.PlaybackSettings;
import app.player.options.SleepOption;
import app.playerlive.AboutToggleListener;
import app.playerlive.ActionClickListener;
import app.playerlive.BackClickListener;
import app.playerlive.ControlsClickListener;
import app.playerlive.HiltPlayerLiveFragmentBase;
import app.playerlive.LiveStateObserver;
import app.playerlive.ResultListener;
import app.playerlive.SleepDialogClickListener;
import app.ui.viewbinding.MotionAboutBinding;
import app.ui.viewbinding.PlayerLiveContentBinding;

import functional.Function0;

import uikit.Messages;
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

/**
 * Live audio player screen. It drives the shared now-playing view model and the sleep timer
 * button.
 */
public final class PlayerLiveFragment extends HiltPlayerLiveFragmentBase {

    public final ViewModelLazy viewModel;
    public PlaybackSettings playerFeatures;
    public MvpdLogoStore playerController;
    public EventDispatcher playerListener;

    /**
     * The label for the playing state comes from this field, while the label for the stopped state
     * is fixed.
     */
    public int stopContentDescription = Strings.generic_stop_content_description;

    /**
     * The store, creation extras and factory all come from the host activity. The view model is
     * therefore shared with other users at activity scope and is not tied to this fragment.
     * requireActivity() runs at the first `viewModel.getValue()`, so that call needs an attached
     * fragment.
     */
    public PlayerLiveFragment() {
        super(Layouts.fragment_player_live);
        final class ViewModelStoreProducer extends LambdaBase implements Function0 {
            public ViewModelStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore store = PlayerLiveFragment.this.requireActivity().getViewModelStore();
                return store;
            }
        }
        final class CreationExtrasProducer extends LambdaBase implements Function0 {
            public CreationExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PlayerLiveFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        final class FactoryProducer extends LambdaBase implements Function0 {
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
        viewModel = FragmentViewModelLazy.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), new ViewModelStoreProducer(),
                new CreationExtrasProducer(), new FactoryProducer());
    }

    @Override
    public final void onSetupViews(View itemView, Bundle savedInstanceState) {
        getBinding2().about.aboutTitle.setText(Strings.player_about_program);
        final MotionAboutBinding binding = getBinding2();
        MotionLayout motionLayout = binding.motionLayout;
        // The listener receives both the fragment and the binding so the about panel can react to
        // motion transitions.
        MotionLayouts.setTransitionListener(motionLayout, new AboutToggleListener(this, binding));
        binding.icon.setOnClickListener(new BackClickListener(this));
        binding.about.aboutToggleAction.setOnClickListener(new ActionClickListener(binding, 0));

        PlayerLiveContentBinding playerContent = getBinding2().card;
        playerContent.play.setOnClickListener(new ControlsClickListener(this));
        playerContent.sleepMode.setOnClickListener(new SleepDialogClickListener(this));
        // Sets up the sleep button from the stored index without showing a message.
        updateSleepButton(false);

        LiveData uiState = ((NowPlayingViewModel) viewModel.getValue()).uiStateLiveData;
        LifecycleOwner owner = getViewLifecycleOwner();
        // The observer is bound to the view lifecycle, so state updates stop once the view is
        // destroyed, even if the fragment survives.
        uiState.observe(owner, new LiveStateObserver(new FragmentLambda(this, 1)));

        // Results count only if they are posted under the key "result_sleep". A sender must use
        // the same key.
        FragmentKt.setFragmentResultListener(this, "result_sleep", new ResultListener(this));
    }

    public final FragmentViewBindingProperty bindingProperty = FragmentViewBindingKt.viewBinding(this, PlayerLiveBinder.INSTANCE);
    /**
     * Element 0 is the property reference that `getBinding2` passes to the delegate.
     */
    public static final KPropertyRef<Object>[] propertyDelegates = new KPropertyRef[]{new PropertyReference(PlayerLiveFragment.class, "binding", "getBinding()Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerLiveBinding;")};

    /**
     * NextMedia is sent on every resume, not just the first.
     */
    @Override
    public final void onResume() {
        // marks the lifecycle callback as handled
        mCalled = true;
        ((NowPlayingViewModel) viewModel.getValue()).send(PlayerIntent.NextMedia.INSTANCE);
    }

    public final MotionAboutBinding getBinding2() {
        return (MotionAboutBinding) bindingProperty.getValue(this, propertyDelegates[0]);
    }

    /**
     * While playing, the button shows the stop icon and `stopContentDescription`. Otherwise it
     * shows play.
     */
    public final void updatePlayButton(boolean isPlaying) {
        AppCompatImageView appCompatImageView = getBinding2().card.play;
        appCompatImageView.setImageResource(
                isPlaying ? Drawables.ic_player_stop : Drawables.ic_player_play
        );

        PlayerLiveContentBinding playerLiveContentBinding = getBinding2().card;
        int description = isPlaying ? stopContentDescription : Strings.generic_play_content_description;
        playerLiveContentBinding.play.setContentDescription(getString(description));
    }

    public final void updateSleepButton(boolean showMessage) {
        PlayerLiveContentBinding playerLiveContentBinding = getBinding2().card;
        PlaybackSettings playerFeatures = this.playerFeatures;
        // The stored value is read as a Number and narrowed to int. A missing key gives index 0.
        int sleepIndex = ((Number) playerFeatures.prefs.get("key_sleep_index", 0)).intValue();
        SleepOption timer = new SleepOption(sleepIndex);
        MaterialButton materialButton = playerLiveContentBinding.sleepMode;
        materialButton.setText(timer.labelResId);
        materialButton.setTextColor(ColorCompat.ApiImpl.getColor(requireContext(), timer.colorResId));
        materialButton.setIconTintResource(timer.colorResId);
        if (showMessage) {
            // Index 0 is reported as "timer off" and any other index as "timer on".
            Messages.show(this, requireContext().getString(sleepIndex != 0 ? Strings.player_sleep_timer_on : Strings.player_sleep_timer_off), 0);
        }
    }
}
