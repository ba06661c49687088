package hs

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class n_2(val continuation: CancellableContinuation<Any?>) : d_2<Any> {

    override fun a(call: b_2<Any>, response: a0_2<Any>) {
        // A successful response with a null body fails instead of resuming, because the caller
        // expects a non-null value.
        if (response.a.g()) {
            val body = response.b
            if (body == null) {
                // The !! throws if the request carries no k_2 tag.
                val invocation = k_2::class.java.cast(call.b().e.get(k_2::class.java))!!
                val method = invocation.a
                val clazz = method.declaringClass
                val e = KotlinNullPointerException("Response from ${clazz.name}.${method.name} was null but response body type was declared as non-null")
                continuation.resumeWithException(e)
            }
            else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(i_2(response))
        }
    }

    override fun c(call: b_2<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
