/*
 * Function1 shared by two callbacks chosen by classId. With 0 it renders audio player updates into
 * the main activity's mini player: Idle hides it, while Media2 clears TV channels and then fills
 * summary, icon, stream flag, thumbnail and play state. With any other value it inspects web
 * requests from a LoginFragment, and when the URL contains a fixed marker it posts an empty
 * login_result and navigates back. The request path always returns false; the update path returns
 * Unit.
 */
package app.main.ui;

import android.os.Bundle;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.FragmentKt;

import ui.binding.MiniPlayerBinding;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.MiniPlayer;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.jalmeno.mediaclient.presentation.ui.login.LoginFragment;

import images.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import app.ui.common.Messages;

import app.media.intents.PlayerUpdate;
import app.media.intents.ScreenIntent;


public final class ViewStateHandler implements Function1 {
    public final int classId;
    public final Object target;

    public ViewStateHandler(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MainActivity activity = (MainActivity) obj2;
                PlayerUpdate playerUpdate = (PlayerUpdate) obj;
                int noFlags = MainActivity.NO_FLAGS;
                NowPlayingVideoHolder nowPlayingVideoHolder = (NowPlayingVideoHolder) activity.nowPlayingVideoHolder.getValue();
                // checkNotNull throws NullPointerException if the LiveData emitted a null update.
                Intrinsics.checkNotNull(playerUpdate);
                MiniPlayerBinding binding = nowPlayingVideoHolder.binding;
                // Update types other than Idle and Media2 leave the mini player unchanged.
                if (playerUpdate instanceof PlayerUpdate.Idle) {
                    binding.miniPlayer.setVisibility(8);
                } else if (playerUpdate instanceof PlayerUpdate.Media2) {
                    MediaModel mediaModel = ((PlayerUpdate.Media2) playerUpdate).data;
                    // TV channels are cleared in the video view model before audio media is shown
                    // in the mini player.
                    nowPlayingVideoHolder.viewModel.dispatch(ScreenIntent.ClearChannels.INSTANCE);
                    MiniPlayer miniPlayer = binding.miniPlayer;
                    miniPlayer.setVisibility(0);
                    miniPlayer.setSummary(mediaModel.subtitle);
                    miniPlayer.setPauseIcon(mediaModel.actionIcon);
                    miniPlayer.setStream(mediaModel.isLive);
                    String str = mediaModel.imageUrl;
                    ImageLoader imageLoader = nowPlayingVideoHolder.imageLoader;
                    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
                    app.ui.viewbinding.MiniPlayerBinding miniPlayerBinding2 = miniPlayer.binding;
                    // A null imageUrl hides the thumbnail (View.GONE, 8) and skips the loader; a
                    // non-null one shows it and loads the image into it.
                    miniPlayerBinding2.thumbnail.setVisibility(str != null ? 0 : 8);
                    if (str != null) {
                        imageLoader.load(str).into(miniPlayerBinding2.thumbnail);
                    }
                    // The bitmap is set whether or not a URL was loaded.
                    miniPlayer.setImageBitmap(mediaModel.imageBitmap);
                    if (mediaModel.isPlaying) {
                        miniPlayer.updatePlayState(true);
                    } else {
                        miniPlayer.updatePlayState(false);
                    }
                }
                return Unit.INSTANCE;

            default:
                LoginFragment fragment = (LoginFragment) obj2;
                WebResourceRequest it = (WebResourceRequest) obj;
                KProperty<Object>[] delegatedProperties = LoginFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                String uri = it.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                // Case-sensitive substring test, since ignoreCase is false.
                if (StringsKt.contains(uri, "adobepass", false)) {
                    // The result bundle is empty; the listener learns only that login_result
                    // fired.
                    FragmentKt.setFragmentResult(fragment, "login_result", new Bundle(0));
                    Messages.navigateBack(fragment);
                }
                // Boolean.FALSE is returned for every request, matched or not.
                return Boolean.FALSE;
        }
    }
}
