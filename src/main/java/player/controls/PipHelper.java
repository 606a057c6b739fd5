/*
 * Builds the picture-in-picture configuration: a fixed 16:9 aspect ratio and exactly one remote
 * action that broadcasts a control intent. buildPipParams both applies the params to the activity
 * and returns them.
 */
package player.controls;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.R;

public final class PipHelper {

    /** Set right before the activity is asked to enter picture-in-picture mode. */
    public static boolean pipEntryRequested;

    public static final PictureInPictureParams buildPipParams(boolean isPlaying, Activity activity) {
        // When isPlaying is true, the single action gets the pause icon and pause description;
        // when it is false, it gets the play icon and play description.
        List actions = kotlin.collections.CollectionsKt.listOf(isPlaying ? createPipAction(activity, R.drawable.ic_pip_video_pause, R.string.generic_pause_content_description) : createPipAction(activity, R.drawable.ic_pip_video_play, R.string.generic_play_content_description));
        PictureInPictureParams build = PipParamsBuilders.newBuilder().setAspectRatio(new Rational(16, 9)).setActions(actions).build();
        activity.setPictureInPictureParams(build);
        Intrinsics.checkNotNull(build);
        return build;
    }

    public static final RemoteAction createPipAction(Activity activity, int iconRes, int titleRes) {
        Icon createWithResource = Icon.createWithResource(activity, iconRes);
        String string = activity.getString(titleRes);
        // Play and pause both use request code 4 and an identical intent, so they map to the same
        // PendingIntent. The flag value depends on whether the device runs API 31 or later.
        PendingIntent broadcast = PendingIntent.getBroadcast(activity, 4, new Intent("stopwatch_control").putExtra("control_type", 2), Build.VERSION.SDK_INT >= 31 ? 67108864 : 1073741824);
        // The title string also serves as the content description.
        return new RemoteAction(createWithResource, string, string, broadcast);
    }
}
