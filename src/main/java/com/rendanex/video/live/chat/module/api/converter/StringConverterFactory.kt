/*
 * Lets Retrofit send and receive raw strings. Only the exact type String is matched. Outgoing text
 * becomes a text/plain body, and incoming bodies are read whole with ResponseBody.string(). Any
 * other type gets null, so later factories are asked instead.
 */
package com.rendanex.video.live.chat.module.api.converter

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class StringConverterFactory : Converter.Factory() {

    override fun requestBodyConverter(type: Type,
                                      parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>,
                                      retrofit: Retrofit): Converter<*, RequestBody>? {
        // This tests equality, not assignability, so a parameter declared as CharSequence or Any
        // is not handled here.
        return if (String::class.java == type) {
            Converter<String, RequestBody> { value -> value.toRequestBody(MEDIA_TYPE) }
        } else null
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        return if (String::class.java == type) {
            // string() reads the entire body into memory before returning it.
            Converter<ResponseBody, String> { value -> value.string() }
        } else null
    }

    companion object {
        private val MEDIA_TYPE = "text/plain".toMediaType()

        fun create(): StringConverterFactory {
            return StringConverterFactory()
        }
    }
}
