/*
 * Resumption record for loadRadioPlaylist on a HermeticFlagSource: invokeSuspend stores the
 * resumed value in result, sets the top bit of label, and calls loadRadioPlaylist again with this
 * object.
 */
package app.media.remote;

import coroutines.ContinuationImpl;
import coroutines.CoroutineInfo;

import app.flags.HermeticFlagSource;

@CoroutineInfo(c = "com.jalmeno.mediaclient.data.remote.source.RadioRemoteDataSourceImpl", f = "RadioRemoteDataSourceImpl.kt", l = 11, m = "loadRadioPlaylist")
public final class LoadRadioPlaylistContinuation extends ContinuationImpl {
    /**
     * Receiver of the re-entered call, fixed at construction.
     */
    public final HermeticFlagSource repository;
    public int label;
    public Object result;

    public LoadRadioPlaylistContinuation(HermeticFlagSource repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadRadioPlaylist(this);
    }
}
