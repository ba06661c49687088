/*
 * Runs on a HandlerThread and acts on message codes: 16 appends a log line to the owner's buffer,
 * 17 flushes that buffer every second, 18 samples WebRTC stats at the configured interval, and 19
 * ends the session. Lines and the session id arrive as String values in msg.obj. Message 19 has to
 * come last, because it drops every queued message, starts the uploads and quits the thread.
 */
package app.call.video

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.rendanex.video.live.chat.module.api.ApiProvider
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import rtc.RtcStatsCallback
import java.io.File
import java.util.concurrent.TimeUnit

class WebrtcLogHandler(val owner: LiveLogWriter, val thread: HandlerThread, looper: Looper?) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            16 -> { //打log
                owner.run {
                    try {
                        val line = msg.obj as String
                        logBuffer!!.append(line)
                        // Lines without a trailing newline get one added, so entries from separate
                        // messages do not run together in the file.
                        if (!line.endsWith("\n")) {
                            logBuffer.append("\n")
                        }

                        // Past 65536 chars the buffer is written out at once. Removing any queued
                        // 17 before posting a new one keeps a single periodic flush pending, due
                        // one second later.
                        if (logBuffer.length > 64 * 1024) {
                            LiveLogWriter.flushLogBuffer(this)

                            removeMessages(17)
                            sendEmptyMessageDelayed(17, TimeUnit.SECONDS.toMillis(1))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            17 -> { // periodic flush to file
                owner.run {
                    LiveLogWriter.flushLogBuffer(this)

                    sendEmptyMessageDelayed(17, TimeUnit.SECONDS.toMillis(1))
                }
            }

            19 -> { // zip and upload all pending log files, then stop the thread
                owner.run {
                    LiveLogWriter.flushLogBuffer(this)
                    // This clears pending 16, 17 and 18 messages, so nothing writes to the buffer
                    // or reschedules itself after the final flush.
                    removeCallbacksAndMessages(null)
                    val sid = msg.obj as String
                    LiveLogWriter.zipLogFile(sid)

                    // Each key is a log file path and each value is its metadata JSON, so logs
                    // left over from earlier sessions are retried here as well.
                    LiveLogWriter.getLiveLoggerPrefs().all.forEach { (k, v) ->
                        val zip = File("$k.zip")
                        if (!zip.exists()) { //文件不存在，尝试压缩
                            if (File(k).exists())
                                LiveLogWriter.zipLogFile(k)
                            else {
                                // When neither the log nor its zip exists, the entry has nothing
                                // left to upload and is dropped.
                                LiveLogWriter.getLiveLoggerPrefs().edit().remove(k).apply()
                                return@forEach
                            }
                        }
                        // Entries marked as uploading already have a request in flight and are
                        // skipped.
                        if (LiveLogWriter.uploadingPrefs.contains(k)) return@forEach

                        // commit writes the mark synchronously before the asynchronous upload
                        // starts, so the mark is in place before any success or failure handler
                        // removes it.
                        LiveLogWriter.uploadingPrefs.edit().putInt(k, 0).commit()
                        val json = v as String
                        // The upload and its callbacks run on io threads. A successful upload
                        // chains to LogCollectionRequest, which then makes the collection request.
                        ApiProvider.uploadLogFile(zip)
                                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                                .subscribe(LogCollectionRequest(json, this, k, zip)::invoke, PathRemovalAction(this, k)::invoke, Functions.EMPTY_ACTION)
                    }
                    // quitSafely handles messages that are already due and then stops the looper.
                    // The io-thread uploads do not depend on this looper.
                    thread.quitSafely()
                }
            }

            18 -> { // collect WebRTC stats periodically
                val rtcClient = VideoCallManager.instance.rtcClient
                // Each sample gets a new writer, and the callback hands it the stats JSON.
                val writer = FileStatsWriter(owner)
                if (rtcClient != null) {
                    rtcClient.peerConnectionClient?.peerConnection?.getStats(
                            RtcStatsCallback(rtcClient) { writer.validJson(it) })
                }
                // This reschedules even when no client exists, so sampling continues until message
                // 19 clears the queue.
                sendEmptyMessageDelayed(18, owner.logProperty!!.interval)
            }
        }
    }

}
