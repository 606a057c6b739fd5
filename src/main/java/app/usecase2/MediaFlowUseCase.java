package app.usecase2;

import app.repo.ProgramRepository;

import app.model.Network2;
import app.model.ProgramEntity;

import Z9.A_2;

import ca.f_2;

import app.usecase.UseCase;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

public final class MediaFlowUseCase extends UseCase<f_2<? extends ProgramEntity>, Network2> {
  /**
   * 90 seconds, which is 90000 ms.
   */
  public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(90);

  public final ProgramRepository repository;

  public MediaFlowUseCase(final ProgramRepository repository, final A_2 background) {
    super(background);
    this.repository = repository;
  }

  /**
   * Only builds the block for the given input and wraps it. p0 must be a Network2.
   */
  @Override
  public final Object execute(Object p0, Continuation continuation) {
    MediaFlowBlock block = new MediaFlowBlock((Network2) p0, this, null);
    return new ca.b_2(block);
  }
}
