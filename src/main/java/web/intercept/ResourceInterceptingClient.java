/*
 * A WebView client that never replaces a resource. Both shouldInterceptRequest overloads, the
 * request-object one used from API 21 and the older URL one, create the shared ResourceInterceptor
 * on their first call. Each returns null, so the WebView loads every request itself.
 */
package web.intercept;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import interceptors.ResourceInterceptor;
import web.AppWebViewClient;

public final class ResourceInterceptingClient extends AppWebViewClient {
    public ResourceInterceptingClient(WebViewListener listener) {
        super(listener);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Makes sure the shared interceptor exists; the request itself is never intercepted
        if (ResourceInterceptor.instance == null) {
            // The class lock and second null check keep two WebView threads that both saw null
            // from each creating an instance.
            synchronized (ResourceInterceptor.class) {
                if (ResourceInterceptor.instance == null) {
                    ResourceInterceptor.instance = new ResourceInterceptor();
                }
            }
        }
        return null;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (ResourceInterceptor.instance == null) {
            // Same lazy creation as the request-object overload, for WebViews that call the URL
            // form.
            synchronized (ResourceInterceptor.class) {
                if (ResourceInterceptor.instance == null) {
                    ResourceInterceptor.instance = new ResourceInterceptor();
                }
            }
        }
        return null;
    }
}
