/*
 * Bridges a Retrofit callback to a suspended coroutine. A successful response with a body resumes
 * the coroutine with that body. A successful response with an empty body, an HTTP error status or
 * a transport failure resumes it with an exception instead.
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

class AwaitCallback(val continuation: CancellableContinuation<Any?>) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                // The !! throws if the request carries no Invocation tag.
                val invocation = call.request().tag(Invocation::class.java)!!
                val method = invocation.method()
                val clazz = method.declaringClass
                // The message names the declaring class and method taken from the request's
                // Invocation tag, for example "Api.getUser".
                val e = KotlinNullPointerException("Response from ${clazz.name}.${method.name} was null but response body type was declared as non-null")
                continuation.resumeWithException(e)
            }
            else {
                continuation.resume(body)
            }
        } else {
            // isSuccessful is false outside the 2xx range, and HttpException carries that response
            // to the caller.
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
