/*
 * Reports a failed recommend friend request for the jid held in the reference, which an
 * AddFriendAction on the same reference sets before sending.
 */
package app.friend

import analytics.EventReporter
import kotlin.jvm.internal.Lambda
import java.util.concurrent.atomic.AtomicReference

internal class AddFriendErrorHandler(
    private val reference: AtomicReference<String>
) : Function1<Any?, Any>, Lambda<Any>(1) {

    override fun invoke(throwable: Any?): Any {
        return invoke(throwable as Throwable?)
    }

    private fun invoke(throwable: Throwable?) {
        EventReporter.reportSendAddFriendRequestResult("recommend", reference.get(), "", false)
    }
}
