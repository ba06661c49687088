/*
 * Turns a MessageNano into its wire bytes, runs them through ProtoUtils.zipAndEncrypt with the key
 * given at construction, and sends the result as an application/x-protobuf request body.
 */
package com.rendanex.video.live.chat.module.api.converter

import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.module.api.protocol.ProtoUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class ProtoRequestBodyConverter<T : MessageNano>(private val encryptKey: Double) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody? {
        val bytes = MessageNano.toByteArray(value)

        return ProtoUtils.zipAndEncrypt(bytes, encryptKey).toRequestBody(MEDIA_TYPE)
    }

    companion object {
        /**
         * Built once and shared by every instance.
         */
        private val MEDIA_TYPE = "application/x-protobuf".toMediaType()
    }

}
