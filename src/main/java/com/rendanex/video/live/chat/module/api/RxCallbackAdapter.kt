package com.rendanex.video.live.chat.module.api

import app.callbacks.FriendCallReminderDialog
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.functions.Consumer

/**
 * A request's result handed to its screen, by number: 3 is the friend-call reminder's account
 * request (the called user's account, for the price it shows).
 */
class RxCallbackAdapter(private val target: Any, private val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            3 -> (target as FriendCallReminderDialog).onAccountLoaded(t as VCProto.AccountServiceResponse?)
        }
    }
}
