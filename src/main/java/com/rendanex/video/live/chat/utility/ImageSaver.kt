package com.rendanex.video.live.chat.utility

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object ImageSaver {
    /** Writes bitmap to path as WebP (the call-quality monitor's frames); seq and owner only name whose frame it is. */
    @JvmStatic
    fun save(path: String, bitmap: Bitmap, seq: Int, owner: String?) {
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.WEBP, 80, it) }
    }
}
