/*
 * Passes only GiftEvents whose message type equals 400; a null or non-GiftEvent input throws.
 */
package app.friend

import kotlin.jvm.internal.Lambda
import event.GiftEvent

internal object BadRequestEventFilter : Function1<Any?, Any>, Lambda<Any>(1) {
    override fun invoke(event: Any?): Any {
        val value = (event as GiftEvent).message.type
        return value != null && value == 400
    }
}
