// Stand-in for React Native's com.facebook.react.bridge.ReactContext: a plain context wrapper.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }

    /** No JS host ever resumes here, so there is no current activity. */
    public Activity getCurrentActivity() {
        return null;
    }
}
