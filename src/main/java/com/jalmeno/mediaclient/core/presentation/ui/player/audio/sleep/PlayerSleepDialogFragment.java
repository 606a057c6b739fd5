/*
 * Bottom-sheet dialog that lets the user pick a sleep-timer option from a list and starts that
 * timer. The constructor wires lazy view model access through the provider classes, scoped to this
 * fragment, and sets up lazy creation of the adapter and the view binding. onViewCreated fills the
 * list and highlights the option whose index is stored in playback settings. When the adapter
 * reports a choice through bind, the fragment saves the index, posts a fragment result, sends a
 * SleepMedia intent and closes the dialog. playerFeatures must be assigned before the view is
 * created.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;
import app.player.options.PlaybackSettings;
import app.player.options.SleepOption;
import app.sleep.SleepOptionModel;
import app.ui.viewbinding.LinearRecyclerBinding;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import com.jalmeno.mediaclient.R;
import androidx.viewbinding.ViewBindings;

import kotlin.text.Regex;

import androidx.fragment.app.FragmentViewModelLazyKt;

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

import player.sleep.SleepOptionAdapter;
import player.sleep.SleepSheetBase;

import ui.adapter.ModelBinder;

public final class PlayerSleepDialogFragment extends SleepSheetBase implements ModelBinder {

    /**
     * Inflated once on first access with no synchronisation, so it must be read on the main
     * thread. The same view is reused for as long as this fragment instance lives.
     */
    public final Object binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public final LinearRecyclerBinding invoke() {
            LayoutInflater layoutInflater = PlayerSleepDialogFragment.this.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View viewInflate = layoutInflater.inflate(R.layout.dialog_player_sleep, (ViewGroup) null, false);
            // i always holds the id being looked up, so the exception names the first missing
            // view. The title view is only checked for presence and is not kept in the binding.
            int i = R.id.rvPlayerSleepOptions;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i);
            if (recyclerView != null) {
                i = R.id.tvPlayerSleepTitle;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, i);
                if (materialTextView != null) {
                    return new LinearRecyclerBinding((LinearLayout) viewInflate, recyclerView);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        }
    });
    public final ViewModelLazy viewModel;
    public final Lazy adapter;
    public PlaybackSettings playerFeatures;

    public PlayerSleepDialogFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner chain resolves to this fragment, so the view model lives in this dialog's own
        // store.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // Falls back to this fragment's factory when the owner offers none
        final class DefaultFactoryProvider extends Lambda implements Function0 {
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
        // Nothing is built here: the view model is created on the first viewModel.getValue(),
        // which happens in bind, using the store, extras and factory producers above.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new DefaultFactoryProvider());
        // Built on first use from the labels in playerFeatures, with this fragment as binder.
        // playerFeatures must therefore be set before onViewCreated reads the adapter.
        this.adapter = LazyKt.lazy(() -> new SleepOptionAdapter((String[]) playerFeatures.sleepLabels.getValue(), this)); // player.sleep.ProviderFactory's kind 0 (its other kind is the live stream's)
    }

    private final LinearRecyclerBinding getBinding() {
        Object value = ((Lazy) this.binding).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LinearRecyclerBinding) value;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Ignores the given inflater and container and returns the root of the lazily built
        // binding, inflating it on the first call.
        LinearLayout root = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView rvPlayerSleepOptions = getBinding().recyclerView;
        recycler.RecyclerSetup.setup(rvPlayerSleepOptions, R.drawable.bg_divider, 1, CollectionsKt.emptyList());
        rvPlayerSleepOptions.setAdapter((SleepOptionAdapter) this.adapter.getValue());
        SleepOptionAdapter sleepOptionAdapter = (SleepOptionAdapter) this.adapter.getValue();
        PlaybackSettings playbackSettings = this.playerFeatures;
        if (playbackSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerFeatures");
            throw null;
        }
        // The stored index defaults to 0 and is used directly as the adapter position. It relies
        // on options following the order of sleepLabels, the array bind searches to compute the
        // index.
        int index = ((Number) playbackSettings.preferences.readValue("key_sleep_index", (Integer) 0)).intValue();
        ((SleepOptionModel) sleepOptionAdapter.options.get(index)).isSelected = true;
        // Only that row is rebound, so its selected state shows.
        sleepOptionAdapter.notifyItemChanged(index);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = bottomSheetDialog.getBehavior();
        // Skipping the collapsed state and expanding on show makes the sheet open at full height.
        // A downward drag then hides it rather than stopping half way.
        bottomSheetDialog.setOnShowListener(d -> { bottomSheetBehavior.setSkipCollapsed(true); bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); }); // app.schedule.ui.DialogShowListener's kind 1
        return bottomSheetDialog;
    }

    @Override
    public final void bind(Object item) {
        SleepOptionModel model = (SleepOptionModel) item;
        Intrinsics.checkNotNullParameter(model, "model");
        PlaybackSettings playbackSettings = this.playerFeatures;
        if (playbackSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerFeatures");
            throw null;
        }
        String sleepOption = model.title;
        Intrinsics.checkNotNullParameter(sleepOption, "sleepOption");
        Object options = playbackSettings.sleepLabels.getValue();
        Intrinsics.checkNotNullExpressionValue(options, "getValue(...)");
        // indexOf compares with equals and returns the first match, or -1 when the title is
        // absent.
        int index = ArraysKt.indexOf((String[]) options, sleepOption);
        playbackSettings.preferences.writeValue("key_sleep_index", index);
        FragmentKt.setFragmentResult(this, "result_sleep", new Bundle(0));
        ((NowPlayingViewModel) this.viewModel.getValue()).send(new PlayerIntent.SleepMedia(sleepTime(sleepOption)));
        dismiss();
    }

    // Reads the number contained in the option label; 0 when there is none
    private final long sleepTime(String str) {
        Regex regex = SleepOption.NON_NUMERIC_PATTERN;
        Intrinsics.checkNotNullParameter(regex, "regex");
        try {
            String strReplaceAll = regex.replace(str, "");
            Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
            // For example, if the pattern removes everything in "15 min" but the digits, the
            // remainder "15" parses to 15.
            return Long.parseLong(strReplaceAll);
        } catch (NumberFormatException unused) {
            // Reached when nothing parseable remains, such as an empty string, or when the number
            // is too large for a long.
            return 0L;
        }
    }
}
