package hs

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class o_2(val continuation: CancellableContinuation<Any?>) : d_2<Any> {

    override fun a(call: b_2<Any>, response: a0_2<Any>) {
        // Unlike n_2, a null body on success resumes with null instead of failing.
        if (response.a.g())
            continuation.resume(response.b)
        else
            continuation.resumeWithException(i_2(response))
    }

    override fun c(call: b_2<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
