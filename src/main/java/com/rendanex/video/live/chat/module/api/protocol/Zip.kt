/*
 * Compresses and restores byte arrays in the zlib format used by java.util.zip's Deflater streams,
 * so zipBytes output is what unzipBytes reads. Both return null for null or empty input.
 */
package com.rendanex.video.live.chat.module.api.protocol

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream

object Zip {

    /**
     * 对byte数组进行解压缩
     */
    @JvmStatic
    @Throws(IOException::class)
    fun unzipBytes(bytes: ByteArray?): ByteArray? {
        if (bytes == null || bytes.size == 0) {
            return null
        }
        val unZip = InflaterInputStream(ByteArrayInputStream(bytes))
        val bos = ByteArrayOutputStream()
        val buf = ByteArray(1024)

        while (true) {
            val num = unZip.read(buf)
            // A read of -1 marks the end of the inflated data. Each pass copies at most 1024 bytes
            // into bos.
            if (num <= 0) {
                break
            }
            bos.write(buf, 0, num)
        }
        unZip.close()
        bos.close()
        return bos.toByteArray()
    }

    /**
     * 对byte数组进行压缩
     */
    @JvmStatic
    @Throws(IOException::class)
    fun zipBytes(bytes: ByteArray?): ByteArray? {
        if (bytes == null || bytes.size == 0) {
            return null
        }
        val bos = ByteArrayOutputStream()
        val gis = DeflaterOutputStream(bos)
        gis.write(bytes)
        bos.close()
        // Closing gis writes the remaining compressed data and the zlib trailer into bos. Closing
        // a ByteArrayOutputStream has no effect, so those bytes still arrive before toByteArray.
        gis.close()
        return bos.toByteArray()
    }

}
