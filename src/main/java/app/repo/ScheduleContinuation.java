/*
 * Saved state for ScheduleRepositoryImpl.getSchedule. Besides the repository it keeps two
 * collections, an Iterator and the current ProgramDto, so a loop over programs can pause between
 * items and resume with the same iterator. invokeSuspend stores the result, flags label and
 * re-enters getSchedule with null and this.
 */
package app.repo;

import com.jalmeno.mediaclient.data.remote.models.ProgramDto;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.ScheduleRepositoryImpl", f = "ScheduleRepositoryImpl.kt", l = {16,
        17}, m = "getSchedule")
public final class ScheduleContinuation extends ContinuationImpl {
    public ScheduleRepositoryImpl L$0;
    public Collection L$1;
    public Iterator L$2;
    public ProgramDto L$3;
    public Collection L$4;
    public Object result;
    public int label;
    public final ScheduleRepositoryImpl this$0;

    public ScheduleContinuation(ScheduleRepositoryImpl scheduleRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = scheduleRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSchedule(null, this);
    }
}
