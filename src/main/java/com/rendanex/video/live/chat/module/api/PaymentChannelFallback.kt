/*
 * Error mapper that ignores the Throwable and returns a newly constructed RequestParams.
 */
package com.rendanex.video.live.chat.module.api

internal object PaymentChannelFallback : (Throwable) -> RequestParams {

    override fun invoke(
        it: Throwable
    ): RequestParams = RequestParams()


}
