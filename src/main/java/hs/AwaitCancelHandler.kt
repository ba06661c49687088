/*
 * Cancels the wrapped Retrofit call whenever it is invoked, whatever cause is passed, including
 * null.
 */
package hs

import kotlinx.coroutines.CompletionHandler
import retrofit2.Call

class AwaitCancelHandler(val call: Call<*>) : CompletionHandler {
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
