package providers;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.ChannelAdapter;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import kotlin.jvm.functions.Function0;

/**
 * Builds the TV player's inline channel list adapter (regular rows), tied to the fragment. Kind 1
 * is the only kind the code uses.
 */
public final class NetworkAdapterProvider implements Function0<ChannelAdapter> {
    public final PlayerTvFragment fragment;
    public final int kind;

    public NetworkAdapterProvider(PlayerTvFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ChannelAdapter invoke() {
        return new ChannelAdapter(ChannelAdapter.RowType.Regular.INSTANCE, fragment);
    }
}
