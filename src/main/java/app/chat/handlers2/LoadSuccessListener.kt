/*
 * Calls setupChannelList on its fragment for any value it receives.
 */
package app.chat.handlers2

import functions.ActionConsumer

class LoadSuccessListener(val fragment: ChannelSelectFragment) : ActionConsumer<Any?> {

    override fun accept(t: Any?) {
        fragment.setupChannelList()
    }
}
