/*
 * Turns an ISO region code into the region's display name through java.util.Locale. Every alias
 * below returns exactly what getCountryName returns.
 */
package app.profile.complete;

import android.text.TextUtils;

import java.util.Locale;

/** Country names for ISO country codes, in the current locale's language; "" for no code. */
public final class CountryCodeMapper {
    private CountryCodeMapper() {
    }

    public static String getCountryName(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        // A Locale with an empty language and the code as its country; getDisplayCountry names it
        // in the default locale's language. For example, "FR" gives "France" on an English device.
        // A code it cannot name comes back unchanged.
        return new Locale("", code).getDisplayCountry();
    }

    public static String displayName(String code) { return getCountryName(code); }
    public static String fromCode(String code) { return getCountryName(code); }
    public static String lookupCountryName(String code) { return getCountryName(code); }
    public static String map(String code) { return getCountryName(code); }
    public static String nameOf(String code) { return getCountryName(code); }
    public static String toCountry(String code) { return getCountryName(code); }
    public static String toCountryName(String code) { return getCountryName(code); }
    public static String toDisplayCode(String code) { return getCountryName(code); }
}
