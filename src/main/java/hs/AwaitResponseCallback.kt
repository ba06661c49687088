/*
 * Resumes a suspended coroutine with the whole Retrofit Response, so the caller checks the status
 * and body itself.
 */
package hs

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AwaitResponseCallback(val continuation: CancellableContinuation<Any?>) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Resumes with the whole response, whatever its status, without checking it.
        continuation.resume(response)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Only a call that got no response throws into the coroutine.
        continuation.resumeWithException(t)
    }
}
