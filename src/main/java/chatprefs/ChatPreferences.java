/*
 * Each call opens the same private preferences file through the held context.
 */
package chatprefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

/** The chat SDK's own stored settings ("chat_sdk_preferences"). */
public final class ChatPreferences {
    public static final ChatPreferences shared = new ChatPreferences();

    public WeakReference<Context> contextRef;

    public SharedPreferences getPreferences() {
        // contextRef must be set, with its context still alive, before any call; otherwise get()
        // returns null and this throws.
        return contextRef.get().getSharedPreferences("chat_sdk_preferences", Context.MODE_PRIVATE);
    }
}
