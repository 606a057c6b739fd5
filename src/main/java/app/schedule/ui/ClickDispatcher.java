/*
 * Sends a view click to one of three actions, chosen by the kind code given at construction, and
 * casts target to the type that action needs. Kind 0 passes the dialog's network id as a tv player
 * request through the schedule_info_result fragment result and dismisses the dialog. Kind 1 runs a
 * pending action. Any other kind marks a podcast player as full screen and triggers the activity's
 * back press.
 */
package app.schedule.ui;

import actions.PendingAction;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;

import bundles.BundleBuilder;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogFragment;

import lang.ValuePair;

import reflect.KPropertyRef;

import runtime.NullGuards;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    /**
     * The target must match its kind, or the click throws ClassCastException; every value other
     * than 0 and 1 takes the podcast path.
     */
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // TV pressed
                ValuePair[] pairs = new ValuePair[2];
                ScheduleInfoDialogFragment dialog = (ScheduleInfoDialogFragment) target;
                String channelId = dialog.getProgramModel().networkId;
                // Put data in the Bundle using pairs
                pairs[0] = new ValuePair<>("key_player_type", "tv");
                pairs[1] = new ValuePair<>("key_player_param", channelId);
                // Create a Bundle from the pairs
                Bundle bundle = BundleBuilder.bundleOf(pairs);
                // A listener registered for schedule_info_result gets a bundle with
                // key_player_type set to tv and key_player_param set to the network id.
                FragmentKt.setFragmentResult(dialog, "schedule_info_result", bundle);
                dialog.dismiss();
                break;
            case 1:
                ((PendingAction) target).run();
                break;
            default:
                // Podcast player: mark it and go back
                PlayerPodcastFragment podcast = (PlayerPodcastFragment) target;
                KPropertyRef<Object>[] properties = PlayerPodcastFragment.delegatedProperties;
                NullGuards.requireParam(podcast, "this$0");
                podcast.isFullScreen = true;
                podcast.requireActivity().onBackPressed();
                break;
        }

    }
}
