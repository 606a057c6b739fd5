/*
 * Declares an abstract DAO whose members all deal in Download values: one Flow of the full list
 * and five suspend-style operations that take a continuation and return Object.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Downloads table operations. Each Object-returning method takes a continuation last and returns what the
 * implementation produces.
 */
public abstract class ProgramDao {

    /**
     * The only member with no continuation: it returns a Flow directly, which callers collect.
     */
    public abstract Flow<List<Download>> observeAll();

    public abstract Object deleteDownload(String id, Continuation<? super Integer> continuation);

    public abstract Object getDownload(String id, Continuation<? super Download> continuation);

    public abstract Object getDownloads(List<String> paths, Continuation<? super List<Download>> continuation);

    public abstract Object removeMissing(List<String> paths, Continuation<? super Unit> continuation);

    public abstract Object insert(Download download, Continuation<? super Long> continuation);

}
