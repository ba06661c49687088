/*
 * Ignores its argument and the held cache, and returns SkuCache.loadCachedSkus().
 */
package app.chat.actions

class SkuCacheReader(private val cache: SkuCache) : Function1<String, Map<*, *>?> {

    override fun invoke(bsi: String): Map<*, *>? {
        return SkuCache.loadCachedSkus()
    }
}
