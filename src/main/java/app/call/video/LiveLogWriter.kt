/*
 * Collects WebRTC log lines and manages their files. When enabled, onLogMessage formats each line
 * as "[severity] (tag) message" and sends it to the handler as a message. flushLogBuffer appends
 * logBuffer to logFile and clears the buffer. Companion helpers return the two SharedPreferences
 * files for logger and upload state. zipLogFile compresses a path into a sibling .zip and deletes
 * the source only on success.
 */
package app.call.video

import android.content.Context
import android.content.SharedPreferences
import android.os.Message
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.IoUtils
import com.rendanex.video.live.chat.utility.ByteCacheStore
import filewalk.FileUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.zip.ZipOutputStream
import org.webrtc.Loggable
import org.webrtc.Logging

class LiveLogWriter : Loggable {

    @JvmField var enabled = false

    var logProperty: VCProto.WebrtcLogCollectionProperty? = null
    var handler: WebrtcLogHandler? = null

    private var archiveFile: File? = null
    @JvmField var logFile: File? = null
    var uploadFile: File? = null
    val logBuffer: StringBuilder = StringBuilder("")

    /**
     * The line is formatted before the enabled check, for example "[INFO] (tag) connected"; while
     * enabled is false the line is dropped.
     */
    override fun onLogMessage(message: String, severity: Logging.Severity, tag: String) {
        val sb = StringBuilder()
        sb.append('[').append(severity).append(']')
                .append(" (").append(tag).append(") ")
                .append(message)
        val strLog = sb.toString()

        try {
            if (!this.enabled) {
                return
            }
            // Message.obtain takes a message from the pool. The line travels as obj with what set
            // to 16, and nothing is sent when handler is null.
            val msg = Message.obtain()
            msg.what = 16
            msg.obj = strLog
            handler?.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        @JvmStatic
        fun flushLogBuffer(liveWriter: LiveLogWriter) {
            if (liveWriter.logFile == null) {
                return
            }
            val logText = liveWriter.logBuffer
            try {
                if (logText.length > 0) {
                    val fileContent = logText.toString()
                    try {
                        val writer = FileWriter(liveWriter.logFile!!, true)
                        writer.use { it.append(fileContent) }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    // The buffer is cleared even when the write failed, so those lines are lost
                    // rather than kept for a later flush.
                    logText.delete(0, logText.length)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        @JvmStatic
        fun getLiveLoggerPrefs(): SharedPreferences {
            return MiApp.app.getSharedPreferences("LiveLogger", Context.MODE_PRIVATE)
        }

        @JvmStatic
        val uploadingPrefs: SharedPreferences
            get() = MiApp.app.getSharedPreferences("LiveLoggerUploading", Context.MODE_PRIVATE)

        @JvmStatic
        fun zipLogFile(path: String) {
            val file = File(path)
            var output: ZipOutputStream? = null
            var zipped = false
            val targetFile = File("$path.zip")
            try {
                output = ZipOutputStream(BufferedOutputStream(FileOutputStream(targetFile), 1024 * 1024))
                IoUtils.zipFileInto(file, output, "")
                // Closing here finishes the zip before zipped is set to true; closeQuietly in
                // finally covers the failure path.
                output.close()
                zipped = true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ByteCacheStore.closeQuietly(output)
            }

            // The source is deleted only if zipping succeeded.
            if (zipped) {
                FileUtils.deleteRecursively(file)
            }
            targetFile.length()
        }
    }
}
