package com.rendanex.video.live.chat.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.rendanex.video.live.chat.MiApp;

import java.util.Locale;

import prefs.PreferenceStore;

/**
 * The app's display language: the locale the user picked (stored as "user_locale", in
 * Locale.toString() form such as "es_MX"), else the system's locale at start.
 */
public final class LocaleSetter {
    private static final LocaleSetter INSTANCE = new LocaleSetter();

    public final Locale defaultLocale = Locale.getDefault();
    public final Locale systemLocale = defaultLocale;
    public Locale userLocale;
    public Locale selectedLocale;
    public Locale overrideLocale;

    private LocaleSetter() {
        readUserLocale();
    }

    public static LocaleSetter getInstance() {
        return INSTANCE;
    }

    public static LocaleSetter get() {
        return INSTANCE;
    }

    public static LocaleSetter instance() {
        return INSTANCE;
    }

    private void readUserLocale() {
        String stored = PreferenceStore.getInstance().getString("user_locale");
        userLocale = parse(stored);
        selectedLocale = userLocale;
        overrideLocale = userLocale;
    }

    /** "es_MX" -> es-MX; "" or null -> null. */
    static Locale parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String[] parts = value.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /** The user's locale, or the system's. */
    public Locale getLocale() {
        return userLocale != null ? userLocale : defaultLocale;
    }

    public Locale locale() {
        return getLocale();
    }

    public Locale getCurrentLocale() {
        return getLocale();
    }

    /** Re-reads the stored choice and applies it. */
    public void refresh() {
        readUserLocale();
        applyLocale();
    }

    /** Makes the current locale the JVM default and the application's resources' locale. */
    @SuppressWarnings("deprecation")
    public void applyLocale() {
        Locale locale = getLocale();
        Locale.setDefault(locale);
        Resources resources = MiApp.app.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** A context on base whose resources use locale (base itself when locale is null). */
    public static Context wrapContext(Context base, Locale locale) {
        if (locale == null) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }

    public static Context applyLocale(Context base, Locale locale) {
        return wrapContext(base, locale);
    }
}
