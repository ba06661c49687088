/*
 * Keeps the SKUs from the session main info grouped by purchase placement and merged with the
 * previously cached items. The result is stored as JSON bytes under cache_key_bsi for the next
 * start. refreshCache rebuilds the grouping, replaces skusByType in place and notifies the
 * listener. loadCachedSkus reads the stored JSON back and falls back to the default SKUs from
 * ConnectPageController. groupSkusByPlacement turns the raw main info SKUs into PurchaseTrigger
 * buckets and is used by both the instance and companion paths.
 */
package app.chat.actions

import android.text.TextUtils
import app.SessionManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.utility.ByteCacheStore
import com.rendanex.video.live.chat.utility.ConnectPageController
import tracking.PurchaseTrigger
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet

class SkuCache(val listener: SkuCacheListener?) {
    private val pendingSkus: MutableSet<String?>
    val skusByType: HashMap<Int, HashMap<String, SkuItem?>>

    /**
     * If one sku id appears under two placements, the entry from the type iterated later wins.
     */
    fun allSkus(): HashMap<String, SkuItem?> {
        val result: HashMap<String, SkuItem?> = HashMap()

        for (skus in skusByType.values) {
            result.putAll(skus)
        }

        return result
    }

    fun refreshCache() {
        val skusByTypeMapping = groupSkusByPlacement()

        // With no main info or no usable placements, the current cache is kept and reported
        // unchanged, and nothing is written to storage.
        if (skusByTypeMapping.isEmpty()) {
            listener?.onSkusUpdated(skusByType)
            return
        }

        // retrieves cached skus
        val found = allSkus()

        val newSkusByType = HashMap<Int, HashMap<String, SkuItem?>>()

        for (k in skusByTypeMapping.keys) {
            val theType = skusByTypeMapping[k]
            val theSkus: HashMap<String, SkuItem?> = HashMap()

            for (sku in theType!!.values) {
                // Each fresh item is merged with the cached item of the same id, which is null
                // when the id is new.
                val s = SkuItem.fromIabSku(sku).mergeCachedSku(found[sku.sku])
                theSkus[sku.sku] = s
            }

            // Keys are stored as the trigger's int value, which matches the Map<Int, ...> shape
            // that loadCachedSkus parses.
            newSkusByType[k.getValue()] = theSkus
        }

        // Cleared and refilled because skusByType is a val, and the listener receives this same
        // map.
        skusByType.clear()
        skusByType.putAll(newSkusByType)

        listener?.onSkusUpdated(skusByType)

        // store the SKUs to storage for next start up
        ByteCacheStore.getInstance()
            .write("cache_key_bsi",
                JSON.toJSON(skusByType).toString().toByteArray(Charsets.UTF_8))
    }

    companion object {
        fun loadCachedSkus(): Map<*, *> {
            try {
                // Stored bytes of length two or less count as absent, so the default SKUs are read
                // instead.
                val value = ByteCacheStore.getInstance()
                    .read("cache_key_bsi")
                    ?.takeIf { it.size > 2 }
                    ?.let { String(it, Charsets.UTF_8) }
                    ?: ConnectPageController.readDefaultSkus(MiApp.getInstance())

                if (!TextUtils.isEmpty(value) && value.length > 1) {
                    val type: TypeReference<Map<Int, Map<String, SkuItem>>> =
                        object : TypeReference<Map<Int, Map<String, SkuItem>>>() {}

                    return JSON.parseObject(value, type) ?: HashMap<Any, Any>()
                }
            } catch (e: Exception) {
                // Any read or parse failure ends in the empty map below.
                e.printStackTrace()
            }
            return HashMap<Any, Any>()
        }

        fun flattenAllSkus(): HashMap<String, VCProto.IabSku> {
            val result = HashMap<String, VCProto.IabSku>()

            val skusByType = groupSkusByPlacement()

            if (skusByType.isNotEmpty()) {
                for (theType in skusByType.values) {
                    result.putAll(theType)
                }
            }

            return result
        }

        fun groupSkusByPlacement(): EnumMap<PurchaseTrigger, HashMap<String, VCProto.IabSku>> {
            val result = EnumMap<PurchaseTrigger, HashMap<String, VCProto.IabSku>>(
                PurchaseTrigger::class.java)

            val mainInfo = SessionManager.getInstance().mainInfo ?: return result

            val currentSkusData = mainInfo.iabSkus

            if (currentSkusData == null || currentSkusData.isEmpty()) {
                return result
            }

            for (sku in currentSkusData) {
                try {
                    // An unknown placement gives null, the non-null cast throws, and the catch
                    // skips that SKU.
                    val trigger = PurchaseTrigger.lookup
                        .get(sku.placement) as PurchaseTrigger

                    // If one placement repeats a sku id, the last occurrence is kept.
                    val theType = result[trigger] ?: HashMap<String, VCProto.IabSku>()

                    theType[sku.sku] = sku

                    result[trigger] = theType
                } catch (ignored: Throwable) { // invalid SKU placement value
                }
            }

            return result
        }
    }

    init {
        pendingSkus = HashSet<String?>()
        skusByType = HashMap<Int, HashMap<String, SkuItem?>>()
    }
}
