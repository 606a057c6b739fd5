/*
 * Coroutine continuation for PlayerService.prepareMediaItems: its fields hold that function's
 * state across suspensions, and invokeSuspend resumes it.
 */
package app.playback2;

import app.media.datasource.MediaUriRouter;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.core.common.services.PlayerService", f = "PlayerService.kt", l = {412, 416}, m = "prepareMediaItems")
public final class PrepareMediaItemsContinuation extends ContinuationImpl {

    // router, items, current and iterator keep their values while the function is suspended.
    public MediaUriRouter router;

    public List items;

    public Object current;

    public Iterator iterator;

    public int flags;

    public Object result;

    public final PlayerService service;

    public PrepareMediaItemsContinuation(PlayerService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resuming a suspended run
        this.flags |= Integer.MIN_VALUE;
        // Re-enters prepareMediaItems with this object as its continuation and null for the other
        // three arguments, handing it the stored result.
        return PlayerService.prepareMediaItems(service, null, null, null, this);
    }
}
