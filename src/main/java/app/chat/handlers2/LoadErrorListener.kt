/*
 * Calls setupChannelList on its fragment, ignoring the value it receives.
 */
package app.chat.handlers2

import functions.ActionConsumer

class LoadErrorListener(val fragment: ChannelSelectFragment) : ActionConsumer<Any?> {

    override fun accept(t: Any?) {
        fragment.setupChannelList()
    }
}
