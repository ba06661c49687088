// Stand-in for Facebook's SoLoader (com.facebook.soloader), the loader of a package's native (.so)
// libraries: the JVM that hosts the app under Robolectric has no Android native libraries to load
// (the served loader fails there on the missing native library directory). The member MiApp calls.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    private static volatile boolean initialized;

    /** Prepares loading for this context; no native library is looked for. */
    public static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
