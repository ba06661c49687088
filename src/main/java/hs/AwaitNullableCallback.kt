/*
 * Bridges a Retrofit callback to a suspended coroutine: a successful status resumes it with the
 * body, which may be null, and any other status resumes it with an HttpException.
 */
package hs

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class AwaitNullableCallback(val continuation: CancellableContinuation<Any?>) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Unlike AwaitCallback, a null body on success resumes with null instead of failing.
        if (response.isSuccessful)
            continuation.resume(response.body())
        else
            continuation.resumeWithException(HttpException(response))
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Transport failures go into the coroutine as they are thrown.
        continuation.resumeWithException(t)
    }
}
