/*
 * Wraps one shared preferences file for the whole app through a single static instance. It relays
 * each change of that file to its own listeners as a key and value event. Reads pass straight to
 * the file with fixed defaults, and writes use apply. The three SharedPreferences fields and the
 * several static getters all return the same object.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.rendanex.video.live.chat.MiApp;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's key-value settings, kept in its default shared preferences. Setters that take the value
 * first (putInt, putLong, saveInt) store value under key. Registered listeners hear of every key
 * written, with the new value.
 */
public final class PreferenceStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Built when the class is first used, which reads MiApp.app, so the application must be set
     * before then.
     */
    public static final PreferenceStore instance = new PreferenceStore();

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    /**
     * Copy-on-write, so a listener may register or unregister during dispatch without disturbing
     * the loop over the current snapshot.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /** A written key and the value now stored under it. */
    public static class PreferenceEvent<T> {
        public final String key;
        public final T value;

        public PreferenceEvent(String key, T value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    public interface Listener {
        void onPreferenceChanged(PreferenceEvent<?> event);
    }

    private PreferenceStore() {
        Context context = MiApp.app;
        // The package name plus "_preferences" is the file the default shared preferences use, so
        // values written through the default preferences show up here too.
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
        // The store registers itself. SharedPreferences keeps listeners weakly, and the static
        // instance keeps this one reachable.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    public static PreferenceStore getInstance() {
        return instance;
    }

    public static PreferenceStore instance() {
        return instance;
    }

    public static PreferenceStore get() {
        return instance;
    }

    public static PreferenceStore shared() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return instance.prefs;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /** The stored value of whatever type it was put as, or null when none. */
    public Object get(String key) {
        return prefs.getAll().get(key);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public Set<String> getStringSet(String key) {
        return prefs.getStringSet(key, null);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes the file in the background.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public void saveInt(int value, String key) {
        putInt(value, key);
    }

    public void putLong(long value, String key) {
        prefs.edit().putLong(key, value).apply();
    }

    public void registerListener(Listener listener) {
        // addIfAbsent keeps a listener registered once, so registering it twice still gives one
        // call per change.
        listeners.addIfAbsent(listener);
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    public void register(Listener listener) {
        registerListener(listener);
    }

    public void unregister(Listener listener) {
        unregisterListener(listener);
    }

    /**
     * Hands the listener to the file itself, bypassing the event list; the caller must keep a
     * strong reference to it.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A change without a key is skipped, since there is no value to look up.
        if (key == null) {
            return;
        }
        // The value is read back from the file at notify time; for a removed key it is null.
        PreferenceEvent<Object> event = new PreferenceEvent<>(key, sharedPreferences.getAll().get(key));
        for (Listener listener : listeners) {
            listener.onPreferenceChanged(event);
        }
    }
}
