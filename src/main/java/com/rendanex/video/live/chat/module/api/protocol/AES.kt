package com.rendanex.video.live.chat.module.api.protocol

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES-128 (ECB, PKCS5 padding) over the Base64 text of a zipped message. The key is the first 16
 * bytes of the seed's UTF-8 form, zero-padded when the seed is shorter.
 */
class AES {
    private var key: SecretKeySpec? = null

    fun genKey(seed: String): ByteArray = seed.toByteArray(Charsets.UTF_8).copyOf(16)

    fun setKey(bytes: ByteArray) {
        key = SecretKeySpec(bytes, "AES")
    }

    fun LBEEncrypt(text: String): ByteArray = cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8))

    fun LBEDecrypt(bytes: ByteArray?): String =
        if (bytes == null || bytes.isEmpty()) "" else String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), Charsets.UTF_8)

    private fun cipher(mode: Int): Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, key) }
}
