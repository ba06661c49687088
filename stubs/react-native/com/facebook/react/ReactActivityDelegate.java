// Stand-in for React Native's com.facebook.react.ReactActivityDelegate: launch options are only
// read by a JS root, which this stand-in never starts.
package com.facebook.react;

import android.os.Bundle;

public class ReactActivityDelegate {
    public ReactActivityDelegate(ReactActivity activity) {
    }

    public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    }

    protected Bundle getLaunchOptions() {
        return null;
    }
}
