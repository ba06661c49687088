package com.rendanex.video.live.chat.module.api.converter

import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.module.api.protocol.ProtoUtils
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reverse of ProtoRequestBodyConverter: decrypt, unzip, then parse into a new instance of clazz
 * (a MessageNano subclass, checked by the factory).
 */
class ProtoResponseBodyConverter(private val clazz: Class<*>, private val decryptKey: Double) : Converter<ResponseBody, MessageNano> {

    override fun convert(value: ResponseBody): MessageNano {
        val bytes = value.use { ProtoUtils.decryptAndUnzip(it.bytes(), decryptKey) }
        return MessageNano.mergeFrom(clazz.newInstance() as MessageNano, bytes ?: ByteArray(0))
    }
}
