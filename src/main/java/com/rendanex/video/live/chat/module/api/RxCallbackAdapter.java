package com.rendanex.video.live.chat.module.api;

import java.util.HashMap;
import java.util.Map;

import app.chat.actions.SkuCache;
import com.rendanex.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.rendanex.video.live.chat.utility.ResultCallback;
import io.reactivex.functions.Consumer;

/**
 * The app's consumer of a request's outcome, by number: the case picks what target does with it.
 * 0: hands the answer to a ResultCallback. 1: fills an empty SkuCache from the cached SKU map and
 * tells its listener. The one-argument form is WebViewChannelActivity's order-error consumer.
 */
public final class RxCallbackAdapter implements Consumer<Object> {
    private static final int WEB_CHANNEL_ERROR = -1;

    public final Object target;
    public final int kind;

    public RxCallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public RxCallbackAdapter(WebViewChannelActivity activity) {
        this(activity, WEB_CHANNEL_ERROR);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ((ResultCallback<Object>) target).onResult(value);
                break;
            case 1: {
                SkuCache cache = (SkuCache) target;
                // What main info brought in the meantime is newer than the cache.
                if (value instanceof Map && !((Map) value).isEmpty() && cache.getSkusByType().isEmpty()) {
                    for (Map.Entry entry : ((Map<Object, Object>) value).entrySet()) {
                        Object key = entry.getKey();
                        int placement = key instanceof Number ? ((Number) key).intValue() : Integer.parseInt(String.valueOf(key));
                        cache.getSkusByType().put(placement, new HashMap((Map) entry.getValue()));
                    }
                    if (cache.getListener() != null) {
                        cache.getListener().onSkusUpdated(cache.getSkusByType());
                    }
                }
                break;
            }
            case WEB_CHANNEL_ERROR: {
                Throwable throwable = (Throwable) value;
                ((WebViewChannelActivity) target).reportResult("failed", throwable == null ? null : throwable.getMessage(), null);
                break;
            }
            default:
                break;
        }
    }
}
