/*
 * Wraps a suspending execute step so that it runs on the given dispatcher, and any Exception
 * becomes Result.Error instead of propagating.
 */
package app.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<T, Input>(
    val background: CoroutineDispatcher) {

  suspend operator fun invoke(input: Input?): Result<T> {
    return withContext(background) {
      try {
        Result.Success(execute(input))
      } catch (ex: Exception) {
        Result.Error(ex)
      }
    }
  }

  abstract suspend fun execute(input: Input?): T
}
