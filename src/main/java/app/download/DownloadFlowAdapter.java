package app.download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.repo.DownloadsFlowMapper;


public final class DownloadFlowAdapter implements Flow {

    public final int mode;
    public final Flow source;

    /**
     * The mode fixes which cast collect applies to source. With 0, source must be a
     * DownloadsFlowMapper; otherwise it is collected as it is.
     */
    public DownloadFlowAdapter(Flow flow, int mode) {
        this.mode = mode;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mode 0 maps the source emissions through DownloadListMapper; any other mode forwards to the source.
        if (mode != 0) {
            return source.collect(flowCollector, continuation);
        }
        Object object = ((DownloadsFlowMapper) source).collect(new DownloadListMapper(flowCollector),
                continuation);
        // Unit tells the caller that the mapped collection finished without suspending.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
