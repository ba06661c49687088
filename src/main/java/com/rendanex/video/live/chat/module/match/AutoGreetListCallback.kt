/*
 * Handles the auto-greet list API. On success it casts the response to MsgAutoGreetListResponse
 * and stores the greet infos, along with the requested language, on the manager as its cache. On
 * failure it only formats the reason.
 */
package com.rendanex.video.live.chat.module.match

import app.cachekey.CommonUtils
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

    class AutoGreetListCallback(@JvmField val manager: AutoGreetManager,
                                @JvmField val language: String) : ApiCallback<Any> {

        override fun onFail(reason: String?) {
            CommonUtils.formatMessage("error reason = $reason")
        }

        override fun onSuccess(apiResponse: Any) {
            val response = apiResponse as VCProto.MsgAutoGreetListResponse
            manager.lastLanguage = language
            manager.cachedInfos = response.msgGreetInfo
        }
    }
