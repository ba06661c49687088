package web

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

/** Prepares a WebView for the app's own pages: JavaScript on, the page's bridges and client set. */
object WebViewHelper {

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @JvmStatic
    fun setup(webView: WebView, interfaces: Map<String, Any>, client: WebViewClient?) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        for ((name, bridge) in interfaces) {
            webView.addJavascriptInterface(bridge, name)
        }
        if (client != null) webView.webViewClient = client
    }

    @JvmStatic
    fun attach(webView: WebView, interfaces: Map<String, Any>, client: WebViewClient?) = setup(webView, interfaces, client)
}
