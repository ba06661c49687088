/*
 * Builds and splits address strings of the form local@domain/resource by locating the first '@'
 * and first '/', treating the local and resource parts as optional; it also joins two strings with
 * a tab.
 */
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
    public static String buildAddress(String local, String domain, String resource) {
        if (domain == null) {
            throw new IllegalArgumentException("domainpart must not be null");
        }
        int resourceLength = 0;
        int localLength;
        if (local != null) {
            localLength = local.length();
        } else {
            localLength = 0;
        }
        int domainLength = domain.length();
        if (resource != null) {
            resourceLength = resource.length();
        }
        int capacity = p_2.e(domainLength, localLength, resourceLength, 2);
        StringBuilder builder = new StringBuilder(capacity);
        // A null or empty local part adds no '@', and an empty resource adds no '/', so (null,
        // "host", "") gives just "host".
        if (localLength > 0) {
            builder.append(local);
            builder.append('@');
        }
        builder.append(domain);
        if (resourceLength > 0) {
            builder.append('/');
            builder.append(resource);
        }
        return builder.toString();
    }

    public static String joinWithTab(String str, String str2) {
        return str + SEPARATOR + str2;
    }

    public static String getDomain(String str) {
        if (str == null) {
            return null;
        }
        // Without '@' atIndex is -1, so atIndex + 1 starts at 0: "a@host/r" gives "host" and
        // "host/r" gives "host".
        int atIndex = str.indexOf(64);
        int slashIndex = str.indexOf(47);
        if (slashIndex > 0) {
            // A '/' before the '@' puts the '@' inside the resource, so the domain ends at the
            // slash: "host/x@y" gives "host".
            if (slashIndex > atIndex) {
                return str.substring(atIndex + 1, slashIndex);
            }
            return str.substring(0, slashIndex);
        }
        return str.substring(atIndex + 1);
    }

    public static String getLocalPart(String str) {
        if (str == null) {
            return null;
        }
        int atIndex = str.indexOf(64);
        // No '@', or '@' at position 0, means there is no local part.
        if (atIndex <= 0) {
            return "";
        }
        int slashIndex = str.indexOf('/');
        // An '@' after the first '/' lies inside the resource, so "host/a@b" has no local part.
        if (slashIndex >= 0 && slashIndex < atIndex) {
            return "";
        }
        return str.substring(0, atIndex);
    }

    public static String getPath(String str) {
        if (str == null) {
            return null;
        }
        int slashIndex = str.indexOf(47);
        // Returns the text after the first '/', or "" when there is none: "a@host/r" gives "r" and
        // "a@host/" gives "".
        if (slashIndex + 1 > str.length() || slashIndex < 0) {
            return "";
        }
        return str.substring(slashIndex + 1);
    }
}
