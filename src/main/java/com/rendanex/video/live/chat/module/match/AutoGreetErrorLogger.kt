/*
 * Logs any throwable it receives through CommonUtils.logError with a fixed message.
 */
package com.rendanex.video.live.chat.module.match

import app.cachekey.CommonUtils

object AutoGreetErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        CommonUtils.logError(throwable, "数据库记录消息失败")

    }
}
