package logging;

import android.util.Log;

/** Tagged log lines (one logger per class, named after it). */
public final class Logger {
    private static final String TAG = "Logger";
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public static void warning(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
