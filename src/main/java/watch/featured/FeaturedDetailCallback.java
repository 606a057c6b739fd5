/*
 * Acts as two different zero-argument callbacks, chosen by a kind code; the type the target object
 * must have depends on that code.
 */
package watch.featured;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.main.ui.PlayerScreenState;
import app.player.PlaybackController;
import com.google.android.exoplayer2.source.ads.AdsLoader;

import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailFragment;

public final class FeaturedDetailCallback implements Function0 {

    /**
     * Kind 0 needs a FeaturedDetailFragment as its target; any other kind needs a
     * PlayerScreenState, or the cast in invoke fails.
     */
    public final int kind;
    public final Object target;

    public FeaturedDetailCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 reads the fragment's section argument; any other kind releases the current video.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                FeaturedDetailFragment fragment = (FeaturedDetailFragment) this.target;
                return ((FeaturedDetailFragmentArgs) fragment.args.getValue()).mediaSectionInfo;
            }
            default -> {
                PlaybackController controller = ((PlayerScreenState) this.target).nowPlayingVideoViewModel.getPlayerComponent();
                // The loader is released and then cleared, so a second call finds no video and
                // does nothing.
                if (controller.getVideo() != null) {
                    AdsLoader video = controller.getVideo();
                    Intrinsics.checkNotNull(video);
                    video.release();
                    controller.setVideo(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
