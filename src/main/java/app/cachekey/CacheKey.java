/*
 * Cache key contract: a URI string, URI matching, and a cacheability flag.
 */
package app.cachekey;

import android.net.Uri;

public interface  CacheKey {
    String getUriString();
    boolean containsUri(Uri uri);
    boolean isResultCacheable();
}
