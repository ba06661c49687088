/*
 * Error mapper that ignores the Throwable and always yields -1.
 */
package com.rendanex.video.live.chat.module.api

internal object IntentResolveFallback : (Throwable) -> Int {

    override fun invoke(
        it: Throwable
    ): Int = -1


}
