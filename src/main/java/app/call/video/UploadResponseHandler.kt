/*
 * When the collection request succeeds, removes the path from the pending-log prefs and deletes
 * the zip. It clears the uploading mark last, so the entry is never both pending and unmarked.
 */
package app.call.video

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import java.io.File

class UploadResponseHandler(val owner: LiveLogWriter, val file: File, val path: String) : Function1<VCProto.WebrtcLogCollectionResponse, Unit> {
    override fun invoke(result: VCProto.WebrtcLogCollectionResponse) {
        result.toString()
        LiveLogWriter.getLiveLoggerPrefs().edit().remove(path).apply()
        file.delete()
        LiveLogWriter.uploadingPrefs.edit().remove(path).commit()
    }
}
