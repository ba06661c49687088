package app.mail;

import org.jxmpp.util.cache.LruCache;

import androidx.activity.p_2;

public final class EmailAddress {
    private static final String SEPARATOR = "\t";
    public static final int ZERO;

    static {
        ZERO = 0;
        new LruCache<String, String>(100);
        new LruCache<String, String>(100);
    }

    /** Joins local part, domain and resource as local@domain/resource, leaving out empty parts. */
    public static String buildAddress(String str, String str2, String str3) {
        // Only the domain is required. A null or empty local part or resource is simply left out.
        if (str2 == null) {
            throw new IllegalArgumentException("domainpart must not be null");
        }
        int resourceLength = 0;
        int localLength;
        if (str != null) {
            localLength = str.length();
        } else {
            localLength = 0;
        }
        int domainLength = str2.length();
        if (str3 != null) {
            resourceLength = str3.length();
        }
        int capacity = p_2.e(domainLength, localLength, resourceLength, 2);
        StringBuilder builder = new StringBuilder(capacity);
        // An empty local part also drops the '@'. So (null, "host", "") gives "host".
        if (localLength > 0) {
            builder.append(str);
            builder.append('@');
        }
        builder.append(str2);
        if (resourceLength > 0) {
            builder.append('/');
            builder.append(str3);
        }
        return builder.toString();
    }

    public static String joinWithTab(String str, String str2) {
        // Null arguments are joined as the text "null".
        return str + SEPARATOR + str2;
    }

    /**
     * 64 is '@' and 47 is '/'. "a@b/c" and "b/c@d" both give "b". With no '/', returns everything
     * after '@', or the whole string if there is no '@'.
     */
    public static String getDomain(String str) {
        if (str == null) {
            return null;
        }
        int indexOf = str.indexOf(64);
        int indexOf2 = str.indexOf(47);
        if (indexOf2 > 0) {
            if (indexOf2 > indexOf) {
                return str.substring(indexOf + 1, indexOf2);
            }
            return str.substring(0, indexOf2);
        }
        return str.substring(indexOf + 1);
    }

    /**
     * "a@b/c" gives "a". Returns "" when there is no '@', '@' is first, or a '/' comes before it.
     */
    public static String getLocalPart(String str) {
        String str2 = "";
        if (str == null) {
            return null;
        }
        int indexOf = str.indexOf(64);
        if (indexOf <= 0) {
            return str2;
        }
        int indexOf2 = str.indexOf('/');
        if (indexOf2 >= 0 && indexOf2 < indexOf) {
            return str2;
        }
        return str.substring(0, indexOf);
    }

    /**
     * Returns everything after the first '/', so "a@b/c/d" gives "c/d". Returns "" when there is
     * no '/'.
     */
    public static String getPath(String str) {
        if (str == null) {
            return null;
        }
        int indexOf = str.indexOf(47);
        if (indexOf + 1 > str.length() || indexOf < 0) {
            return "";
        }
        return str.substring(indexOf + 1);
    }
}
