package com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep;

import lang.Lazy;
import lang.LazyFactory;
import lang.LazyImpl;
import lang.LazyMode;

import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;
import app.player.options.PlaybackSettings;
import app.player.options.SleepOption;
import app.schedule.ui.DialogShowListener;
import app.sleep.SleepOptionModel;
import app.ui.viewbinding.LinearRecyclerBinding;

import util.ArrayUtils;
import util.Dividers;

import O9.Intrinsics;
import O9.LambdaBase;
import O9.Reflection;

import functional.Function0;

import res.Drawables;
import res.Ids;
import res.Layouts;

import text.Regex;

import viewmodels.FragmentViewModelLazy;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;

import sheet.AdapterFactory;
import player.sleep.SleepOptionAdapter;
import player.sleep.SleepSheetBase;

import ui.adapter.ModelBinder;

/**
 * Bottom-sheet dialog of sleep options. The chosen option's position in the settings' option list
 * is stored under "key_sleep_index", and its time is sent to the shared now-playing view model.
 */
public final class PlayerSleepDialogFragment extends SleepSheetBase implements ModelBinder {

    /**
     * Built once, on first access. It is inflated with no parent, and onCreateView returns the
     * root. The title view is only checked for presence; the binding keeps the root and the list.
     */
    public final Object binding = LazyFactory.lazy(LazyMode.NONE, new Function0() {
        @Override
        public final LinearRecyclerBinding invoke() {
            LayoutInflater layoutInflater = PlayerSleepDialogFragment.this.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View viewInflate = layoutInflater.inflate(Layouts.dialog_player_sleep, (ViewGroup) null, false);
            int i = Ids.rvPlayerSleepOptions;
            RecyclerView recyclerView = (RecyclerView) viewbinding.ViewFinder.findChildViewById(viewInflate, i);
            if (recyclerView != null) {
                i = Ids.tvPlayerSleepTitle;
                MaterialTextView materialTextView = (MaterialTextView) viewbinding.ViewFinder.findChildViewById(viewInflate, i);
                if (materialTextView != null) {
                    return new LinearRecyclerBinding((LinearLayout) viewInflate, recyclerView);
                }
            }
            // i still holds the id of the lookup that failed, so the message names the first
            // missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        }
    });
    public final ViewModelLazy viewModel;
    public final LazyImpl adapter;
    public PlaybackSettings playerFeatures;

    /**
     * The view model is scoped to this fragment. The owner is resolved lazily, so nothing is
     * looked up until the view model is first read.
     */
    public PlayerSleepDialogFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyFactory.lazy(LazyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // Falls back to this fragment's factory when the owner offers none
        final class DefaultFactoryProvider extends LambdaBase implements Function0 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = PlayerSleepDialogFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        // NowPlayingViewModel is kept in the owner's ViewModelStore. Extras and factory come from
        // the same owner.
        this.viewModel = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new DefaultFactoryProvider());
        // The adapter is created on first use, with this fragment passed in as the binder.
        this.adapter = new LazyImpl<>(new AdapterFactory(0, this));
    }

    private final LinearRecyclerBinding getBinding() {
        Object value = ((Lazy) this.binding).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LinearRecyclerBinding) value;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView rvPlayerSleepOptions = getBinding().recyclerView;
        recycler.RecyclerSetup.addDivider(rvPlayerSleepOptions, Drawables.bg_divider, 1, Dividers.DEFAULT);
        rvPlayerSleepOptions.setAdapter((SleepOptionAdapter) this.adapter.getValue());
        SleepOptionAdapter sleepOptionAdapter = (SleepOptionAdapter) this.adapter.getValue();
        PlaybackSettings playbackSettings = this.playerFeatures;
        // playerFeatures must be assigned before the view is created; otherwise this throws.
        if (playbackSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerFeatures");
            throw null;
        }
        // The stored index defaults to 0, so with nothing saved the first option is preselected.
        // The option is marked on its model and also through the adapter's select.
        int index = ((Number) playbackSettings.preferences.get("key_sleep_index", 0)).intValue();
        ((SleepOptionModel) sleepOptionAdapter.options.get(index)).selected = true;
        sleepOptionAdapter.select(index);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on the base class building a BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = bottomSheetDialog.getBehavior();
        // The sheet's behavior is handed to the show listener so it can be acted on once the
        // dialog is visible.
        bottomSheetDialog.setOnShowListener(new DialogShowListener(bottomSheetBehavior, 1));
        return bottomSheetDialog;
    }

    @Override
    public final void onSleepOptionSelected(Object item) {
        SleepOptionModel model = (SleepOptionModel) item;
        Intrinsics.checkNotNullParameter(model, "model");
        PlaybackSettings playbackSettings = this.playerFeatures;
        if (playbackSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerFeatures");
            throw null;
        }
        String sleepOption = model.title;
        Intrinsics.checkNotNullParameter(sleepOption, "sleepOption");
        Object options = playbackSettings.sleepOptions.getValue();
        Intrinsics.checkNotNullExpressionValue(options, "getValue(...)");
        // The stored index is the title's position in sleepOptions. The title itself is not
        // stored.
        int index = ArrayUtils.indexOf((String[]) options, sleepOption);
        playbackSettings.preferences.put("key_sleep_index", index);
        // The empty bundle only tells listeners that a choice was made.
        FragmentKt.setFragmentResult(this, "result_sleep", new Bundle(0));
        ((NowPlayingViewModel) this.viewModel.getValue()).send(new PlayerIntent.SleepMedia(sleepTime(sleepOption)));
        dismiss();
    }

    // Reads the number contained in the option label; 0 when there is none
    private final long sleepTime(String str) {
        Regex regex = SleepOption.NON_NUMERIC_PATTERN;
        Intrinsics.checkNotNullParameter(regex, "regex");
        // Every match of the pattern is removed and the rest parsed as a long. A remainder that is
        // empty or not a number gives 0.
        try {
            String strReplaceAll = regex.pattern.matcher(str).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
            return Long.parseLong(strReplaceAll);
        } catch (NumberFormatException unused) {
            return 0L;
        }
    }
}
