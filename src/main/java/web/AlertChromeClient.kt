/*
 * Shows a page's JavaScript alert as a native dialog that can't be cancelled and has a single OK
 * button. Progress and custom-view events go on to the default behaviour.
 */
package web

import android.app.AlertDialog
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper
import payment.web.JsAlertClickListener

class AlertChromeClient : WebChromeClient() {
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val activity = UIHelper.getActivityFromView(view)
        AlertDialog.Builder(activity).setMessage(message).setCancelable(false).setPositiveButton(R.string.ok, JsAlertClickListener(result, 1)).show()

        // Returning true tells WebView the alert is handled here, so WebView shows no dialog of
        // its own. The page then waits until the JsResult is completed, which depends on the OK
        // button's listener.
        return true
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        super.onShowCustomView(view, callback)
    }

    companion object {

        @JvmField
        val DEFAULT_FLAG = 0
    }
}
