/*
 * Use case that takes no input and loads the program list from ProgramScheduleLoader, always
 * passing "1" as the loader argument and the caller's continuation so the load can suspend there.
 */
package app.usecase2;

import app.repo.ProgramScheduleLoader;

import app.model.ProgramEntity;

import kotlinx.coroutines.CoroutineDispatcher;

import app.usecase.UseCase;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class MediaListUseCase extends UseCase<List<? extends ProgramEntity>, Void> {

  public final ProgramScheduleLoader repository;

  public MediaListUseCase(final ProgramScheduleLoader repository, final CoroutineDispatcher background) {
    super(background);
    this.repository = repository;
  }

  @Override
  public final Object execute(Void none, Continuation<? super List<? extends ProgramEntity>> p1) {
   return repository.loadPrograms("1", p1);
  }
}
