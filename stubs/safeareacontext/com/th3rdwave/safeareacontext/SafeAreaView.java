// Stand-in for react-native-safe-area-context's com.th3rdwave.safeareacontext.SafeAreaView.
// a(uiManager) is the callers' form of its step that pushes new insets to the UI manager; with no
// JS layout running here there is nothing to update.
package com.th3rdwave.safeareacontext;

import com.facebook.react.uimanager.UIManagerModule;

public class SafeAreaView {
    public static void a(UIManagerModule uiManager) {
    }
}
