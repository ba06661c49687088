package hs

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and resumes the caller with the exception from a task dispatched on the default dispatcher.
suspend fun suspendAndThrow(exception: Exception) {
    // The exception is thrown from a separately dispatched task, so the caller always suspends
    // first.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(exception)
        })
        // The caller resumes only through the dispatched task.
        COROUTINE_SUSPENDED
    }
}
