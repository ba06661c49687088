package com.rendanex.video.live.chat.module.api

import com.rendanex.video.live.chat.module.api.protocol.nano.ControlCenter

/**
 * str is nullable because getApisResponse passes null when no app config is loaded.
 */
interface CCApiKt {
    @js.o_2
    suspend fun getAPIs(@js.y_2 str: String?, @js.a_2 getApisRequest: ControlCenter.GetApisRequest): ControlCenter.GetApisResponse
}
