package app.task;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The preferences DispatchTask's case 1 writes a key into (facebook-core's user-data store keeps its own private):
 * the app's default preferences, opened on first use.
 */
final class PrefsStore {
    static final PrefsStore INSTANCE = new PrefsStore();
    static final AtomicBoolean initialized = new AtomicBoolean(false);
    static SharedPreferences sharedPreferences;

    synchronized void initialize() {
        if (initialized.get()) {
            return;
        }
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        initialized.set(true);
    }
}
