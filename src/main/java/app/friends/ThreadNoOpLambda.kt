/*
 * Success consumer that ignores the thread emitted by a subscription.
 */
package app.friends

import co.chatsdk.core.dao.Thread

object ThreadNoOpLambda : (Thread?) -> Unit  {
    override fun invoke(thread: Thread?) {
        // no-op
    }
}
