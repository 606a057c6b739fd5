/*
 * Handles deep-link screen states for a WatchFragment. A DeepLinkData carrying a video is mapped
 * to a VideoModel, which is played as VOD or, for LIVE sections, checked against its live window.
 * Any other state, a null entity, or a LIVE video missing a begin or end time does nothing, and
 * invoke always returns Unit.
 */
package app.watch;

import app.media.ChannelCategory;
import app.media.VideoEntity;
import app.media.intents.ScreenState;

import com.jalmeno.mediaclient.presentation.models.VideoModel;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;

import events.ViewEventWrapper;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mediamodel.VideoModelMapper;

import ui.toast.ToastPresenter;

import util.DateUtils;

public final class LiveVideoCollector implements Function1<Object, Object> {
    public final WatchFragment fragment;

    public LiveVideoCollector(WatchFragment watchFragment) {
        this.fragment = watchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WatchFragment watchFragment;
        VideoModel videoModel;
        watchFragment = this.fragment;
        // Reads the wrapper's content field directly; a value that is not a ViewEventWrapper, or
        // content that is not a ScreenState, fails the cast with ClassCastException.
        ScreenState screenState = (ScreenState) ((ViewEventWrapper) obj).content;
        if (screenState instanceof ScreenState.DeepLinkData) {
            VideoEntity videoEntity = ((ScreenState.DeepLinkData) screenState).data;
            if (videoEntity != null) {
                videoModel = VideoModelMapper.toVideoModel(videoEntity);
            } else {
                videoModel = null;
            }
            if (videoModel != null) {
                Date endTime = videoModel.liveEndTime;
                Date beginTime = videoModel.liveBeginTime;
                if (videoModel.sectionKey != ChannelCategory.LIVE) {
                    watchFragment.playVod(videoModel);
                } else {
                    // The current time and both stored times all pass through DateUtils.toUtc
                    // before comparing. Example: with begin 10:00 and end 12:00, 13:00 shows the
                    // toast, 11:00 plays the stream, and 09:00 or exactly 10:00 does nothing,
                    // because after() is strict.
                    Date currentUTC = DateUtils.toUtc(new Date());
                    if (beginTime != null && endTime != null) {
                        Intrinsics.checkNotNull(currentUTC);
                        if (currentUTC.after(DateUtils.toUtc(endTime))) {
                            ToastPresenter toastPresenter = (ToastPresenter) watchFragment.lazyPlaybackState.getValue();
                            String message = watchFragment.getString(2131951705);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            toastPresenter.show(message);
                        } else if (currentUTC.after(DateUtils.toUtc(beginTime))) {
                            watchFragment.playLiveStream(videoModel);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
