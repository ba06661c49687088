package com.rendanex.video.live.chat.module.api.protocol

import java.util.Base64

/**
 * The Base64 form the protocol carries between zipping and encryption: the standard alphabet,
 * padded, on one line.
 */
object LBEBase64 {
    @JvmStatic
    fun encode(bytes: ByteArray?): String = if (bytes == null) "" else Base64.getEncoder().encodeToString(bytes)

    @JvmStatic
    fun decode(text: String?): ByteArray = if (text == null) ByteArray(0) else Base64.getMimeDecoder().decode(text)
}
