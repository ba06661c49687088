/*
 * Groups several cache keys into one key: its URI string is the first key's, it matches a URI when
 * any member matches, and its results are never cacheable. Equality and hash follow the member
 * list in order.
 */
package app.cachekey;

import android.net.Uri;

import java.util.LinkedList;
import java.util.List;

public final class MultiCacheKey implements CacheKey {
     public final List<CacheKey>  keys;

    public MultiCacheKey(LinkedList cacheKeys) {
        // Keeps the caller's list itself, so later changes to that list change equals and
        // hashCode.
        keys=cacheKeys;
    }

    @Override
    public  String getUriString () {
        // Throws IndexOutOfBoundsException when the list is empty.
        return keys.get(0).getUriString();
    }


    @Override
    public boolean containsUri(Uri uri) {
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i)
                    .containsUri(uri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  boolean isResultCacheable() {
        return false;
    }

    @Override
    public String toString () {
        return "MultiCacheKey:" +keys.toString();
    }

    @Override
    public boolean equals ( Object obj ) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof MultiCacheKey)) {
            MultiCacheKey multiCacheKey = ((MultiCacheKey) obj);
            return this.keys.equals(multiCacheKey.keys);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.keys.hashCode();
    }
}
