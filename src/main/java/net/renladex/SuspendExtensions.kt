/*
 * Throws an exception only after a real suspension. The failure is posted to Dispatchers.Default
 * and resumed through the intercepted continuation, so the caller's own dispatcher delivers it.
 */
package net.renladex

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends, then resumes with this exception from the default dispatcher
 */
internal suspend fun Exception.suspendAndThrow(): Nothing =
    suspendCoroutineUninterceptedOrReturn<Nothing> { cont ->
        val context = cont.context
        Dispatchers.Default.dispatch(context, Runnable {
            val coroutine = cont.intercepted()
            val result: Result<Nothing> = Result.failure(this@suspendAndThrow)
            coroutine.resumeWith(result)
        })
        // Returning COROUTINE_SUSPENDED makes the caller suspend, so the exception reaches it only
        // through the posted runnable.
        COROUTINE_SUSPENDED
    }
