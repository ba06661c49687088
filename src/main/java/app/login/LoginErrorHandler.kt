/*
 * Adapts a Throwable error handler to an ApiCallback, giving the throwable's toString() as the
 * failure reason.
 */
package app.login

import com.rendanex.video.live.chat.module.api.ApiCallback

class LoginErrorHandler(private val callback: ApiCallback<Void?>) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        throwable.toString()
        callback.onFail(throwable.toString())
    }
}
