/*
 * Handles clicks for two unrelated targets, chosen by the kind code. For kind 0, it looks up the
 * dialog's network id in PlayerQualityConfig.qualityOptions and copies the program description
 * onto the model it finds. For id 6 it asks the view model to fetch a playlist URL; for other ids
 * it sends the model straight back as the player result. Any other kind treats the target as a
 * podcast player binding and calls one of two MotionLayout methods, depending on whether the
 * clicked view is selected.
 */
package app.schedule.ui;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import ui.model.NetworkModel;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.InformationIntent;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogFragment;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogViewModel;

import coroutines.Launcher;

import databinding.PodcastPlayerBinding;

import java.util.Map;
import java.util.Objects;

import reflect.KPropertyRef;

import runtime.NullGuards;

public final class ToggleClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ToggleClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ScheduleInfoDialogFragment dialog = (ScheduleInfoDialogFragment) target;
                // An id with no map entry gives null, and the click then does nothing.
                NetworkModel model = (NetworkModel) ((Map) PlayerQualityConfig.qualityOptions).get(dialog.getProgramModel().networkId);
                if (model != null) {
                    String info = ((ScheduleInfoDialogArgs) ((ScheduleInfoDialogFragment) dialog).arguments.getValue()).program.description;
                    NullGuards.requireParam(info, "<set-?>");
                    // This writes into the shared map entry, so the description stays on that
                    // model for later clicks until overwritten.
                    model.currentProgramDescription = info;
                }
                if (model != null) {
                    // Only a model whose network id is 6 goes through the view model; all others
                    // are sent directly.
                    if (NullGuards.areEqual(model.network.id, "6")) {
                        ScheduleInfoDialogViewModel viewModel = (ScheduleInfoDialogViewModel) ((ScheduleInfoDialogFragment) dialog).viewModel.getValue();
                        InformationIntent.FetchRadioPlaylistUrl intent = new InformationIntent.FetchRadioPlaylistUrl(model);
                        Objects.requireNonNull(viewModel);
                        // The intent reaches the view model from a block launched in the view
                        // model's own scope, not the dialog's.
                        Launcher.launch(Launcher.scopeOf(viewModel), null, new SendIntentBlock(viewModel, intent, null), 3);
                    } else {
                        dialog.sendPlayerResult(model);
                    }
                }
                break;
            default:
                PodcastPlayerBinding binding = (PodcastPlayerBinding) target;
                KPropertyRef<Object>[] properties = PlayerPodcastFragment.delegatedProperties;
                NullGuards.requireParam(binding, "$this_with");
                MotionLayout ml = binding.motionLayout;
                // The view's selected state decides which of the two MotionLayout calls runs.
                if (view.isSelected()) {
                    ml.G();
                } else {
                    ml.F();
                }
                break;
        }
    }
}
