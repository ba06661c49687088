/*
 * Relays page start, page finish and main-frame error events to an optional listener. It also
 * routes navigation: http and https links load in the same WebView, and any other scheme goes to
 * the system as an ACTION_VIEW intent. Both shouldOverrideUrlLoading overloads share handleUrl.
 * The two onReceivedError overloads are split by API level, so a failure is reported once.
 */
package web

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rendanex.video.live.chat.utility.UIHelper

open class AppWebViewClient(@JvmField var mWebViewListener: WebViewListener?) : WebViewClient() {

    override fun onLoadResource(view: WebView, url: String?) {
        // Resource loads are ignored.
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (mWebViewListener != null) {
            mWebViewListener!!.onPageFinish()
        }

    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        if (mWebViewListener != null) {
            mWebViewListener!!.onPageStart()
        }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)

        // On M and later the request-based overload reports errors. Its super call reaches this
        // method for main-frame errors, so returning here avoids a second onError.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return

        if (mWebViewListener != null) {
            mWebViewListener!!.onError()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        return handleUrl(view, url)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return handleUrl(view, request.url.toString())
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures reach the listener, and failed subresources are ignored.
        if (mWebViewListener != null && request.isForMainFrame) {
            error.errorCode
            val description = if (TextUtils.isEmpty(error.description)) "" else error.description.toString()
            mWebViewListener!!.onError()
        }
    }

    interface WebViewListener {
        fun onError()

        fun onPageStart()

        fun onPageFinish()
    }

    companion object {

        @JvmStatic
        fun handleUrl(view: WebView, url: String?): Boolean {
            // A null url is not intercepted, so WebView handles it as usual.
            if (url == null) return false

            if (url.startsWith("http://")
                    || url.startsWith("https://")) {
                // Loading the url here and returning true keeps the navigation inside this
                // WebView.
                view.loadUrl(url)
                return true
            }

            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK lets the intent start outside an existing task, and SINGLE_TOP reuses
                // the target if it is already on top.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                val context = UIHelper.getActivityFromView(view)
                if (context == null) {
                    return false
                }
                context!!.startActivity(intent)
                return true
            } catch (e: Exception) {
                // A url that fails to parse, or a scheme no app handles, ends here. Returning
                // false then lets WebView try the url itself.
                e.printStackTrace()
            }


            return false
        }
    }
}
