package hs

import kotlinx.coroutines.CompletionHandler

/**
 * Cancels the wrapped call when invoked, whatever the cause, even null.
 */
class m_2(val call: b_2<*>) : CompletionHandler {
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
