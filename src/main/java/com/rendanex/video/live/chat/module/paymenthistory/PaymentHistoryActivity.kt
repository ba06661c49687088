/*
 * Shows the page named by the "target_url" extra in a WebView and hands it a payment token through
 * a JavaScript bridge. init() reads the URL, registers a JsInteractiveBridge as "jsInteractive"
 * together with an AppWebViewClient, and shows a loading dialog. Meanwhile a coroutine started at
 * construction fetches the token, then dismisses the dialog and calls loadPaymentPage. The page
 * reads the token back through getPaymentToken. WebView pause, resume and back navigation are
 * forwarded, and listeners are detached on destroy.
 */
package com.rendanex.video.live.chat.module.paymenthistory

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.databinding.SpaceWebViewBinding
import app.jsbridge.JsBridgeListener
import app.jsbridge.JsInteractiveBridge
import aihelp.AIHelpManager
import analytics.EventReporter
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiProviderKt
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.LocaleSetter
import com.rendanex.video.live.chat.utility.UIHelper
import dialog.BlockDialogManager
import app.SessionManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import web.AppWebViewClient
import web.WebViewHelper

class PaymentHistoryActivity : MiVideoChatActivity<SpaceWebViewBinding>(),
    BlockDialogManager.OnBlockListener, JsBridgeListener, AppWebViewClient.WebViewListener {
    private var jsBridge: JsInteractiveBridge? = null
    private var webClient: AppWebViewClient? = null
    private var targetUrl: String? = null

    /**
     * Stays null until the token request has finished, then holds the token or an empty string;
     * onNewIntent uses this null check to tell whether the first load has already happened.
     */
    private var paymentToken : String? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Appends fixed query parameters to targetUrl and loads the result, giving
         * <targetUrl>?plat=android&jid=<jid>&lang=<language>&packageName=com.rendanex.video.live.chat&versionCode=5;
         * any exception is printed and swallowed, so the page stays unloaded.
         */
        fun loadPaymentPage(activity: PaymentHistoryActivity) {
            val webView: WebView = activity.binding!!.webView
            try {
                val url: String? = activity.targetUrl
                val stringBuilder = StringBuilder()
                stringBuilder.append(url)
                val jid: String = SessionManager.getCurrentUserJid()
                stringBuilder.append("?plat=")
                    .append("android")
                    .append("&jid=")
                    .append(jid)
                    .append("&lang=")
                    .append(LocaleSetter.instance().locale.language)
                    .append("&packageName=")
                    .append("com.rendanex.video.live.chat")
                    .append("&versionCode=5")
                webView.loadUrl(stringBuilder.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        lifecycleScope.launchWhenCreated {
            try {
                val resp: VCProto.PaymentHistoryTokenResponse? = ApiProviderKt.requestPaymentToken()
                    .catch { it.printStackTrace() }
                    .firstOrNull()
                // Only status 1 keeps resp.token; any other status, or an error handled by catch
                // that leaves the flow empty, stores "". If requestPaymentToken() throws before
                // the flow exists, paymentToken stays null, but the finally block still runs.
                paymentToken = if (resp != null && resp.status == 1) resp.token else ""

            } finally {
                // the page is loaded whether or not the token request succeeded
                if (binding == null || TextUtils.isEmpty(targetUrl)) {
                    return@launchWhenCreated
                }
                dismissLoadingDialog()
                loadPaymentPage(this@PaymentHistoryActivity)
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_payment_history
    }

    override fun onPageStart() {
        binding?.run {
            billingView.root.visibility = View.VISIBLE
        }
    }

    override fun onPageFinish() {
        binding?.run {
            billingView.root.visibility = View.GONE
        }
    }

    override fun onError() {

    }

    /**
     * Read through JsBridgeListener; returns null while the token request is still running.
     */
    override fun getPaymentToken(): String? {
        return paymentToken
    }

    override fun init() {
        BlockDialogManager.Holder.getInstance().addListener(this)
        UIHelper.fixStatusBar(binding!!.spacer)

        val intent = intent
        try {
            targetUrl = intent.getStringExtra("target_url")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (TextUtils.isEmpty(targetUrl)) {
            Toast.makeText(applicationContext, R.string.load_failed, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val webView: WebView = binding!!.webView
        jsBridge = JsInteractiveBridge(this)
        val interfaces: MutableMap<String, Any> = LinkedHashMap()
        interfaces["jsInteractive"] = jsBridge!!
        webClient = AppWebViewClient(this)
        WebViewHelper.attach(webView, interfaces, webClient!!)
        webView.setBackgroundColor(Color.WHITE)

        binding!!.billingView.progressText.setText(R.string.loading)
        showLoadingDialog(true)

        EventReporter.reportEventByName("event_payment_history_page_show")
    }

    override fun onBackPressed() {
        // Steps back through the WebView history first and leaves the activity only when there is
        // no page to return to.
        if (binding == null || !binding!!.webView.canGoBack()) {
            super.onBackPressed()
        } else {
            binding!!.webView.goBack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BlockDialogManager.Holder.getInstance().listeners.remove(this)
        if (webClient != null) {
            // Cleared so the client no longer refers back to this destroyed activity.
            webClient?.mWebViewListener = null
        }

        if (binding == null) {
            return
        }
        val webView: WebView = binding!!.webView
        UIHelper.fixWebViewLeak(webView, binding!!.root as ViewGroup, jsBridge)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        init()
        // Re-runs init() for the new target_url, then loads at once only if the token fetch has
        // already completed; otherwise the pending coroutine does the load.
        if (paymentToken != null && !TextUtils.isEmpty(targetUrl) && binding != null) {
            dismissLoadingDialog()
            loadPaymentPage(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding == null) {
            return
        }
        binding!!.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (binding == null) {
            return
        }

        binding!!.webView.onResume()
    }

    override fun onBlock() {
        finish()
    }

    override fun reloadUi() {
        // WebView methods must run on the UI thread, so the reload is posted there in case the
        // bridge calls this from another thread.
        runOnUiThread {
            binding?.webView?.reload()
        }

    }

    override fun reportEvent(orderId: String, kv: ArrayMap<String, Any>) {
        var jid = SessionManager.getCurrentUserJid()
        if (!TextUtils.isEmpty(jid)) {
            // Keeps only the part before the first '@', so "u1@host" becomes "u1" and the help key
            // becomes "u1_order_<orderId>"; with no '@', indexOf returns -1 and the jid is used
            // whole.
            val pos = jid.indexOf("@")
            if (pos in 0 until jid.length) {
                jid = jid.substring(0, pos)
            }
        }
        AIHelpManager.openPaymentHelp(kv, "${jid}_order_${orderId}")
    }

}
