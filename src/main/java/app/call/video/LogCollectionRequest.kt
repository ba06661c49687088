/*
 * Handles the body returned by a zipped-log upload: it reads the "key" field from that reply,
 * joins it with the sid, caller, callee and time from the stored metadata JSON, and sends a WebRTC
 * log-collection request whose result goes to UploadResponseHandler or UploadErrorHandler.
 */
package app.call.video

import com.rendanex.video.live.chat.module.api.ApiProvider
import io.reactivex.internal.functions.Functions
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.File

class LogCollectionRequest(val json: String, val owner: LiveLogWriter, val path: String, val file: File) : Function1<ResponseBody, Unit> {
    override fun invoke(body: ResponseBody) {
        val responseText = body.string()
        val requestJson = JSONObject(responseText)
        // optString and optLong give "" or 0 for absent fields, so a reply without "key" still
        // sends a request; invalid JSON throws instead.
        val logKey = requestJson.optString("key")
        val metaJson = JSONObject(json)
        val sid = metaJson.optString("sid")
        val caller = metaJson.optString("caller")
        val callee = metaJson.optString("callee")
        val time = metaJson.optLong("time")
        ApiProvider.requestWebRTCLogCollection(logKey, sid, caller, callee, time).subscribe(UploadResponseHandler(owner, file, path)::invoke,
                UploadErrorHandler(owner, path)::invoke, Functions.EMPTY_ACTION)
    }
}
