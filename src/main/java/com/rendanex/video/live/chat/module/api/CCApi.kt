package com.rendanex.video.live.chat.module.api

import com.rendanex.video.live.chat.module.api.protocol.nano.ControlCenter

/**
 * Non-suspending counterpart of CCApiKt. Here str must be non-null.
 */
interface CCApi {
    @js.o_2
    fun getAPIs(@js.y_2 str: String, @js.a_2 getApisRequest: ControlCenter.GetApisRequest): rn.p_2<ControlCenter.GetApisResponse>
}
