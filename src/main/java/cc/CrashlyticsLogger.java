/*
 * Only checks the tag's debug log level; the handler argument goes unused.
 */
package cc;

import android.util.Log;

public final class CrashlyticsLogger implements EventHandlerSource {

    @Override
    public void registerHandler(EventHandler logEvent) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
