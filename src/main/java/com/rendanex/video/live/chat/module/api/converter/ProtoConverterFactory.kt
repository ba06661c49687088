/*
 * Lets Retrofit carry nano-protobuf messages. In each direction the declared type must be a plain
 * Class that is assignable to MessageNano. Outgoing bodies get a converter holding the encrypt
 * key, and incoming bodies get one holding the decrypt key. Any other type returns null, so
 * Retrofit moves on to the next registered factory.
 */
package com.rendanex.video.live.chat.module.api.converter

import com.google.protobuf.nano.MessageNano
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class ProtoConverterFactory(private val encryptKey: Double, private val decryptKey: Double) : Converter.Factory() {

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        // A parameterized type such as List<Foo> is not a Class, so it is declined here rather
        // than inspected.
        if (type !is Class<*>) {
            return null
        }

        val clazz = type as Class<*>

        return if (MessageNano::class.java.isAssignableFrom(clazz)) {
            ProtoRequestBodyConverter<MessageNano>(encryptKey)
        } else null

    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type !is Class<*>) {
            return null
        }

        val clazz = type as Class<*>

        return if (MessageNano::class.java.isAssignableFrom(clazz)) {
            ProtoResponseBodyConverter(clazz, decryptKey)
        } else null

    }

    companion object {

        fun create(encryptKey: Double, decryptKey: Double): ProtoConverterFactory {
            return ProtoConverterFactory(encryptKey, decryptKey)
        }
    }

}
