/*
 * Keeps the state of a suspended run call on GetPodcastsUseCase, namely the podcast ID set, a
 * use-case reference and the last resumed value. n stores that value and calls run again with this
 * continuation.
 */
package app.podcast;

import G9.e_2;

import java.util.Set;

@e_2(c = "com.jalmeno.mediaclient.domain.usecases.podcast.GetPodcastsUseCase", f = "GetPodcastsUseCase.kt", l = {17, 19}, m = "run")
public final class GetPodcastsContinuation extends G9.c_2 {
    public Set podcastIds;
    public Object lastResult;
    public int resultIndex;
    public GetPodcastsUseCase useCase;
    public final GetPodcastsUseCase owner;
    public GetPodcastsContinuation(GetPodcastsUseCase owner, G9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    // Marks the continuation as resumed and re-enters the suspend function.
    @Override
    public final Object n(Object value) {
        this.lastResult = value;
        // Setting the sign bit tells run that it is being resumed with this continuation rather
        // than called fresh.
        this.resultIndex |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
