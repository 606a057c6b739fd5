/*
 * Use case keyed by a Network2: execute returns a new MediaFlowBlock made from the network and
 * this use case, with null as third argument, and never touches the continuation.
 */
package app.usecase2;

import app.repo.ProgramRepository;

import app.model.Network2;
import app.model.ProgramEntity;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

import app.usecase.UseCase;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

public final class MediaFlowUseCase extends UseCase<Flow<? extends ProgramEntity>, Network2> {
  /**
   * TimeUnit converts 90 seconds, giving 90,000 milliseconds.
   */
  public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(90);

  public final ProgramRepository repository;

  public MediaFlowUseCase(final ProgramRepository repository, final CoroutineDispatcher background) {
    super(background);
    this.repository = repository;
  }

  @Override
  public final Object execute(Network2 p0, Continuation<? super Flow<? extends ProgramEntity>> continuation) {
    MediaFlowBlock block = new MediaFlowBlock((Network2) p0, this, null);
    return block;
  }
}
