/*
 * Holds the codec used by the protobuf converters, plus two string helpers. zipAndEncrypt
 * compresses with Zip, encodes with LBEBase64 and encrypts through AES. decryptAndUnzip runs those
 * steps in reverse, so both ends must use the same key. Every method derives its key text the same
 * way: the Double's raw IEEE-754 bits written as lower-case hex.
 */
package com.rendanex.video.live.chat.module.api.protocol

import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object ProtoUtils {
    /** 服务器密钥.  */
    const val SERVER_KEY = 8976251.685
    /** 客户端密钥.  */
    const val CC_Key = 5648132.5225

    @JvmStatic
    fun main(args: Array<String>) {
        val x = java.lang.Double.doubleToLongBits(6539856.7859)
        println(java.lang.Long.toHexString(x))

        val y = java.lang.Double.doubleToLongBits(8976251.685)
        println(java.lang.Long.toHexString(y))
    }


    /**
     * 对服务器返回的数据解密并解压缩
     */
    @JvmStatic
    @Throws(IOException::class)
    fun decryptAndUnzip(bytes: ByteArray?, key: Double): ByteArray? {
        val aes = AES()
        aes.setKey(aes.genKey(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key))))
        return Zip.unzipBytes(LBEBase64.decode(aes.LBEDecrypt(bytes)))
    }

    /**
     * 对请求数据压缩并加密
     */
    @JvmStatic
    @Throws(IOException::class)
    fun zipAndEncrypt(bytes: ByteArray?, key: Double): ByteArray {
        val aes = AES()
        aes.setKey(aes.genKey(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key))))
        return aes.LBEEncrypt(LBEBase64.encode(Zip.zipBytes(bytes)))
    }

    fun decrypt(text: String?, key: Double): String? {
        try {
            // For a positive double of at least 2, the top hex digit is 4, so the text has 16
            // characters. SecretKeySpec therefore gets 16 UTF-8 bytes, the size of an AES-128 key.
            val secretKeySpec = SecretKeySpec(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key)).toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
            val result = cipher.doFinal(LBEBase64.decode(text))
            return String(result, Charsets.UTF_8)
        } catch (e: Exception) {
            // Any failure is printed and turned into a null result rather than thrown.
            e.printStackTrace()
        }

        return null
    }

    fun encrypt(input: String, key: Double): String? {
        try {
            val secretKeySpec = SecretKeySpec(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key)).toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
            val result = cipher.doFinal(input.toByteArray(Charsets.UTF_8))
            return LBEBase64.encode(result)
        } catch (e: Exception) {
            // As in decrypt, an error yields null instead of an exception.
            e.printStackTrace()
        }

        return null
    }
}
