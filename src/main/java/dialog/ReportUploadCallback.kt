/*
 * Receives the upload results and copies each URL into the dialog's screenshot at the same index,
 * skipping results beyond the list. It then serializes the screenshots with Gson and sends the
 * report with the dialog's target id, selected option and reason text.
 */
package dialog

import auth.AuthManager
import com.google.gson.Gson
import upload.MessageUploadResult

class ReportUploadCallback(
    private val reportDialog: ReportDialog,
    private val reportReason: String?): (List<MessageUploadResult>) -> Any? {

    override fun invoke(messageUploadResults: List<MessageUploadResult>): Any? {
        for (i in 0 until messageUploadResults.size) {
            val res = messageUploadResults[i]
            if (i < reportDialog.screenshots!!.size) {
                val item = reportDialog.screenshots!![i]
                item.url = res.uploadUrl
            }
        }

        val imgArray = Gson().toJson(reportDialog.screenshots)

        return AuthManager.getApi().reportYou(
            reportDialog.targetJid,
            reportDialog.getSelectedOption(),
            reportReason, imgArray)
    }

}
