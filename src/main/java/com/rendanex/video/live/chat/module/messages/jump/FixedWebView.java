/*
 * A WebView that catches the exception thrown by setOverScrollMode when the device has no WebView
 * provider, printing its stack trace instead so creating the view can continue; any other
 * exception is rethrown unchanged.
 */
package com.rendanex.video.live.chat.module.messages.jump;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebView extends WebView {
    public FixedWebView(Context context) {
        super(context);
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Exception ex) {
            // Matching is by message text, so an exception whose message is null or different is
            // rethrown.
            if (ex.getMessage() != null
                    && ex.getMessage().contains("Failed to load WebView provider: No WebView installed")) {
                ex.printStackTrace();
            } else {
                throw ex;
            }
        }
    }
}
