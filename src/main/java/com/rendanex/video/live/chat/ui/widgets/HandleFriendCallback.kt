/*
 * Adapts a plain lambda to ApiCallback: the lambda runs on any success, the response is ignored,
 * and failures do nothing.
 */
package com.rendanex.video.live.chat.ui.widgets

import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto

class HandleFriendCallback constructor(private val callback : () -> Unit) : ApiCallback<VeegoProto.HandleFriendResponse?> {
    override fun onSuccess(response : VeegoProto.HandleFriendResponse?) {
        callback.invoke()
    }

    override fun onFail(reason : String?) {

    }

}
