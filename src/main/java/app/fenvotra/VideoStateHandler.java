/*
 * Reacts to each screen state event for the video player. A Video state fills the fragment's
 * title, date, description and fullscreen labels from the video model and rebinds the captions
 * button. It then logs a videoView event twice, once to the fragment's analytics and once to the
 * shared tracking client. An Error state only logs its exception through Timber, and other states
 * do nothing. Every path returns Unit.
 */
package app.fenvotra;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import app.analytics.AnalyticsHolder;
import events.ViewEventWrapper;
import app.media.ChannelCategory;
import app.media.intents.ScreenState;
import app.ui.viewbinding.AboutSectionBinding;
import app.ui.viewbinding.FragmentFenvoTraBinding;
import app.ui.viewbinding.PlayerGroupBinding;
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;
import player.controls.CaptionsController;

import java.util.Arrays;
import java.util.Date;

import com.jalmeno.mediaclient.R;
import app.ui.common.TimeFormats;

public final class VideoStateHandler
		implements Function1 {
	public final FenvoTraFragment fragment;

	public VideoStateHandler(FenvoTraFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object object) {
		FenvoTraFragment fenvoTraFragment = this.fragment;
		CaptionsController captionsController = fenvoTraFragment.captionsController;
		ViewEventWrapper viewEventWrapper = (ViewEventWrapper) object;
		KProperty[] properties = FenvoTraFragment.delegatedProperties;
		// A null content fails both instanceof checks and is ignored.
		ScreenState state = (ScreenState) viewEventWrapper.getContent();
		if (state instanceof ScreenState.Video) {
			MediaVideoModel video = ((ScreenState.Video) state).data;
			FragmentFenvoTraBinding fragmentFenvoTraBinding = fenvoTraFragment.getBinding();
			ChannelCategory category = video.mediaSectionKey;
			Date date = video.date;
			long duration = video.duration;
			String subtitle = video.subtitle;
			String description = video.description;
			String notice = video.notice;
			// Clips get the clip heading, and every other category gets the program heading.
			int aboutTitleRes = category == ChannelCategory.CLIP ? R.string.player_about_clip
					: R.string.player_about_program;
			AboutSectionBinding aboutSectionBinding = fragmentFenvoTraBinding.aboutSection;
			TextView textView = fragmentFenvoTraBinding.aboutText;
			PlayerGroupBinding playerGroupBinding = fragmentFenvoTraBinding.group;
			aboutSectionBinding.aboutTitle.setText(fenvoTraFragment.getString(aboutTitleRes));
			// displayTitle joins the subtitle and the link with a dash. For example, subtitle
			// "News" and link "abc" give "News - abc". A null part prints as "null".
			fenvoTraFragment.displayTitle = String.format("%s - %s", Arrays.copyOf(new Object[]{subtitle, video.link}, 2));
			fragmentFenvoTraBinding.title.setText(video.title);
			TextView subtitleText = playerGroupBinding.subtitleText;
			// date must be non-null. The same date-with-duration text is written to three labels.
			Intrinsics.checkNotNull(date);
			subtitleText.setText(TimeFormats.dateWithDuration(TimeFormats.duration(duration), date));
			playerGroupBinding.titleText.setText(subtitle);
			TextView dateText = fragmentFenvoTraBinding.date;
			Intrinsics.checkNotNull(date);
			dateText.setText(TimeFormats.dateWithDuration(TimeFormats.duration(duration), date));
			fragmentFenvoTraBinding.subtitle.setText(subtitle);
			// The notice is appended after a blank line only when it is non-empty. For example,
			// description "D" and notice "N" show D, then a blank line, then N.
			if (notice != null && !notice.equals("")) {
				textView.setText(description + "\n\n" + notice);
			} else {
				textView.setText(description);
			}
			TextView fullscreenTitle = fenvoTraFragment.tvFenvoTraFullscreenTitle;
			// Both fullscreen labels are late-initialized, so reaching this point before the
			// fragment sets them throws.
			if (fullscreenTitle == null) {
				Intrinsics.throwUninitializedPropertyAccessException("tvFenvoTraFullscreenTitle");
				throw null;
			}
			Intrinsics.checkNotNull(date);
			fullscreenTitle.setText(TimeFormats.dateWithDuration(TimeFormats.duration(duration), date));
			TextView fullscreenSubtitle = fenvoTraFragment.tvFenvoTraFullscreenSubtitle;
			if (fullscreenSubtitle == null) {
				Intrinsics.throwUninitializedPropertyAccessException("tvFenvoTraFullscreenSubtitle");
				throw null;
			}
			fullscreenSubtitle.setText(subtitle);
			KProperty[] delegatedProperties = FenvoTraFragment.delegatedProperties;
			// Index 8 selects the delegated property passed to bindCaptionsButton. Reordering the
			// fragment's delegated properties changes which one is passed.
			KProperty captionsProperty = delegatedProperties[8];
			captionsController.getClass();
			Intrinsics.checkNotNullParameter(captionsProperty, "property");
			ImageButton captionsButton = captionsController.button;
			captionsController.bindCaptionsButton(fenvoTraFragment, delegatedProperties[8], captionsButton);
			if (fenvoTraFragment.analytics == null) {
				Intrinsics.throwUninitializedPropertyAccessException("analytics");
				throw null;
			}
			// Colons are removed before logging, with case-insensitive matching. For example,
			// "Show: Part 1" becomes "Show Part 1".
			String programTitle = kotlin.text.StringsKt.replace(subtitle, ":", "", true);
			fenvoTraFragment.analytics.logEventWithParams("videoView", kotlin.collections.MapsKt.mapOf(new Pair<>("program_title", programTitle)));
			Bundle bundle = new Bundle();
			bundle.putString("program_title", kotlin.text.StringsKt.replace(subtitle, ":", "", true));
			tracking.TrackingClient tracker = AnalyticsHolder.analytics;
			// AnalyticsHolder.analytics must already be set. Otherwise checkNotNull throws after
			// the first event has been logged.
			Intrinsics.checkNotNull(tracker);
			tracker.logEvent("videoView", bundle);
		} else if (state instanceof ScreenState.Error) {
			timber.log.Timber.e(((ScreenState.Error) state).exception);
		}
		return Unit.INSTANCE;
	}
}
