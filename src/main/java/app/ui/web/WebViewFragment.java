/*
 * Shows the URL given in the fragment arguments under EXTRA_URL in a web view, using the refresh
 * layout as a loading spinner and an empty view for failures. initView configures the web view,
 * installs a chrome client and an intercepting client built with this fragment as listener, then
 * starts loading. onPageFinish and onError stop the spinner, and onError also shows a no-network
 * or load-failed state. Back presses walk the web history first, and the lifecycle methods forward
 * pause and resume to the web view and detach the listener on destroy.
 */
package app.ui.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import base.BaseBindingFragment;
import app.billing.ViewClickHandler;
import app.databinding.WebViewBinding;
import app.init.CallbackDispatcher;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.messages.jump.FixedWebView;
import com.rendanex.video.live.chat.ui.widgets.BackPressListener;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.UIHelper;

import web.AlertChromeClient;
import web.AppWebViewClient;
import web.Releasable;
import web.intercept.ResourceInterceptingClient;

public class WebViewFragment extends BaseBindingFragment<WebViewBinding> implements AppWebViewClient.WebViewListener, BackPressListener {
    public static final int STATE_NONE = 0;
    /**
     * Both clients are kept in fields so onDestroy can detach this fragment from the intercepting
     * client.
     */
    public AlertChromeClient webChromeClient;
    public ResourceInterceptingClient webViewClient;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_web_inner;
    }

    @Override
    public final void initView() {
        UIHelper.fixStatusBar(((WebViewBinding) this.binding).spacer);
        ((WebViewBinding) this.binding).refreshLayout.setEnabled(false);
        ((WebViewBinding) this.binding).refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        ((WebViewBinding) this.binding).refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 10));
        ((WebViewBinding) this.binding).refreshLayout.setRefreshing(true);
        FixedWebView webView = ((WebViewBinding) this.binding).webView;
        // Without a web view no settings or clients are applied, and loadUrl then reports an
        // error.
        if (webView != null) {
            this.webChromeClient = new AlertChromeClient();
            ResourceInterceptingClient resourceInterceptingClient = new ResourceInterceptingClient(this);
            this.webViewClient = resourceInterceptingClient;
            AlertChromeClient alertChromeClient = this.webChromeClient;
            String str = DimensionUtils.value;
            // JavaScript, DOM storage, databases, file access and zoom are enabled, and media may
            // play without a user gesture.
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setBackgroundColor(webView.getContext().getResources().getColor(R.color.homeRecycleViewBackground));
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            if (alertChromeClient != null) {
                webView.setWebChromeClient(alertChromeClient);
            }
            webView.setWebViewClient(resourceInterceptingClient);
        }
        ((WebViewBinding) this.binding).emptyView.setListener(new ViewClickHandler(this, 20));
        loadUrl();
    }

    /**
     * Does nothing without a binding; a missing web view, or any exception while loading,
     * including absent arguments, goes to onError.
     */
    public final void loadUrl() {
        if (this.binding != null) {
            WebView webView = ((WebViewBinding) this.binding).webView;
            if (webView == null) {
                onError();
                return;
            }
            try {
                webView.loadUrl(getArguments().getString("EXTRA_URL"));
            } catch (Exception unused) {
                onError();
            }
        }
    }

    /**
     * Picks the no-network view when DimensionUtils reports no connection and the load-failed view
     * otherwise; skipped once the binding or context is gone.
     */
    public final void showErrorState() {
        if (this.binding != null && getContext() != null) {
            if (!DimensionUtils.isNetworkConnected(getContext())) {
                ((WebViewBinding) this.binding).emptyView.showNoNetWork();
            } else {
                ((WebViewBinding) this.binding).emptyView.showLoadFail();
            }
        }
    }

    @Override
    public final void onError() {
        if (this.binding != null && ((WebViewBinding) this.binding).refreshLayout.isRefreshing()) {
            ((WebViewBinding) this.binding).refreshLayout.setRefreshing(false);
        }
        showErrorState();
    }

    /**
     * Only stops the spinner; the empty view is left as it is.
     */
    @Override
    public final void onPageFinish() {
        if (this.binding != null && ((WebViewBinding) this.binding).refreshLayout.isRefreshing()) {
            ((WebViewBinding) this.binding).refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onPageStart() {
    }

    /**
     * Returns true after stepping back in the web history so the host skips its own back handling,
     * and false when there is no binding or no history.
     */
    @Override
    public final boolean onBackPressed() {
        if (this.binding == null) {
            return false;
        }
        if (!((WebViewBinding) this.binding).webView.canGoBack()) {
            return false;
        }
        ((WebViewBinding) this.binding).webView.goBack();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the client's listener keeps later page callbacks from reaching this destroyed
        // fragment.
        AppWebViewClient webViewClient = this.webViewClient;
        if (webViewClient != null) {
            webViewClient.mWebViewListener = null;
        }
        WebViewBinding webViewBinding = (WebViewBinding) this.binding;
        if (webViewBinding != null) {
            // Hands the web view and refresh layout to UIHelper.fixWebViewLeak with no extra
            // Releasable objects.
            UIHelper.fixWebViewLeak(webViewBinding.webView, webViewBinding.refreshLayout, new Releasable[0]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume and pause to the web view so its processing follows the fragment
        // lifecycle.
        if (this.binding != null && ((WebViewBinding) this.binding).webView != null) {
            ((WebViewBinding) this.binding).webView.onResume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.binding != null && ((WebViewBinding) this.binding).webView != null) {
            ((WebViewBinding) this.binding).webView.onPause();
        }
    }
}
