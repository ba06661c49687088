/*
 * An unchecked exception for failed GET API calls that carries an integer errorCode alongside the
 * message. The companion lists the codes: 0 means unknown, and each specific failure has its own
 * negative value from -1 to -5.
 */
package com.rendanex.video.live.chat.module.api.protocol

/**
 * 通过GET请求接口时的异常
 */
class GetApiException(message: String?, val errorCode: Int) : RuntimeException(message) {

    companion object {
        const val CODE_UNKNOWN = 0
        /**
         * 服务器返回状态码错误
         */
        const val CODE_SERVER_STATUS_ERROR = -1 * 1
        /**
         * 服务器返回数据解析(解压缩&解密)失败
         */
        const val CODE_RESPONSE_PARSE_FAILED = -1 * 2
        /**
         * 服务器返回数据解析成功后的验证失败
         */
        const val CODE_RESPONSE_VERIFY_FAILED = -1 * 3
        /**
         * 未查找到指定apiGroup
         */
        const val CODE_API_GROUP_NOT_FOUND = -1 * 4
        /**
         * 未查找到指定apiName
         */
        const val CODE_API_NAME_NOT_FOUND = -1 * 5
    }

}
