package com.rendanex.video.live.chat.utility

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object IoUtils {
    /** Adds file (a directory with everything below it) to the archive under the prefix path. */
    @JvmStatic
    fun zipFileInto(file: File, output: ZipOutputStream, prefix: String) {
        val name = if (prefix.isEmpty()) file.name else "$prefix/${file.name}"
        if (file.isDirectory) {
            file.listFiles()?.forEach { zipFileInto(it, output, name) }
            return
        }
        output.putNextEntry(ZipEntry(name))
        file.inputStream().use { it.copyTo(output) }
        output.closeEntry()
    }
}
