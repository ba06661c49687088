package hs

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class q_2(val continuation: CancellableContinuation<Any?>) : d_2<Any> {

    override fun a(call: b_2<Any>, response: a0_2<Any>) {
        // Resumes with the whole response, whatever its status, without checking it.
        continuation.resume(response)
    }

    override fun c(call: b_2<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
