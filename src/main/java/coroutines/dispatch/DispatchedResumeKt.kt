package coroutines.dispatch

import kotlin.coroutines.Continuation

/**
 * Resumes [continuation] with the result held by this task. When [undispatched] is set,
 * [continuation] must be a [DispatchedContinuation]; its wrapped continuation is then resumed
 * directly, inside the thread context saved with it.
 */
fun <T> DispatchedTask<T>.resumeDispatched(continuation: Continuation<T>, undispatched: Boolean) {
  /*
   * The result is always delivered; no cancellation check is made.
   */
  val state = DispatchedTask.stateUpdater.get(this)
  // A non-null exceptional result makes the resume a failure; otherwise the successful value is
  // unwrapped from the same state.
  val cause = getExceptionalResult(state)
  val result: Result<T> = if (cause != null) Result.failure(cause) else Result.success(getSuccessfulResult(state))
  when {
    undispatched -> {
      val delegate = continuation as DispatchedContinuation<T>
      val inner = delegate.continuation
      val context = inner.context
      val oldValue = updateThreadContext(context, delegate.savedValue)
      val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
        updatedContext(inner, context, oldValue)
        // oldValue !== NO_THREAD_ELEMENTS implies that we must restore it back after continuation.resumeWith
      } else null
      // The saved thread context must be restored whether the resume returns or throws, so
      // restoring happens on both paths.
      try {
        inner.resumeWith(result)
      } catch (ex: Throwable) {
        // When a completion is still pending, restoring is skipped here. The exception is always
        // rethrown.
        if (undispatchedCompletion == null || undispatchedCompletion.isUndispatchedCompleted()) {
          restoreThreadContext(context, oldValue)
        }
        throw ex
      }
      if (undispatchedCompletion == null || undispatchedCompletion.isUndispatchedCompleted()) {
        restoreThreadContext(context, oldValue)
      }
    }
    else -> continuation.resumeWith(result)
  }
}
