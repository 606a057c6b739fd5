package app.usecase2;

import app.repo.ProgramScheduleLoader;

import app.model.ProgramEntity;

import Z9.A_2;

import app.usecase.UseCase;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class MediaListUseCase extends UseCase<List<? extends ProgramEntity>, Void> {

  public final ProgramScheduleLoader repository;

  public MediaListUseCase(final ProgramScheduleLoader repository, final A_2 background) {
    super(background);
    this.repository = repository;
  }

  /**
   * The input is ignored. Programs are always loaded with the fixed key "1".
   */
  @Override
  public final Object execute(Object none, Continuation p1) {
   return repository.loadPrograms("1", p1);
  }
}
