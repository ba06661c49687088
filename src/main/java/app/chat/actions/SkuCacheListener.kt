/*
 * Receives SkuCache updates; onSkusUpdated gets the cache's own live map.
 */
package app.chat.actions

interface SkuCacheListener {
    fun onCleared()
    fun onSkusUpdated(skusByTypeCopy: HashMap<*, *>?)
}
