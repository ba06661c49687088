package androidx.activity.result;

import android.os.Bundle;

import java.util.Map;

import app.SessionManager;

/** The app's small shared helpers (R8 placed them in this package). */
public final class c_2 {
    private c_2() {
    }

    /** A Bundle holding one string. */
    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** text followed by number; capacity is only a size hint. */
    public static String b(int capacity, String text, int number) {
        return text + number;
    }

    public static String d(String prefix, Object value) {
        return prefix + value;
    }

    /** String.format(format, args); count and the last argument only describe the call. */
    public static String f(Object[] args, int count, String format, String description) {
        return String.format(format, args);
    }

    /** Puts the signed-in user's jid under userKey and value under valueKey. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(Map params, String userKey, String valueKey, Object value) {
        params.put(userKey, SessionManager.getCurrentUserJid());
        params.put(valueKey, value);
    }
}
