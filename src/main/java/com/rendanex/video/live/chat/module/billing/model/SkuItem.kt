package com.rendanex.video.live.chat.module.billing.model

import android.text.TextUtils
import billing.sku.SkuType
import com.alibaba.fastjson.annotation.JSONField
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import tracking.PurchaseTrigger

/**
 * One product of the store as the screens show it: what the server's IabSku configures, merged
 * with the store's SkuDetails when the store knows it. Kept in the "cache_key_bsi" cache as JSON.
 */
class SkuItem {
    var productId: String? = null
    var type: SkuType = SkuType.INAPP
    var title: String? = null
    var counts: Int = 0
    var rewardCounts: Int = 0
    var months: Int = 0
    var days: Int = 0
    var rewardVipMonths: Int = 0
    /** The price as shown, e.g. "$4.99". */
    var price: String? = null
    var priceMicros: Long = 0
    var currency: String? = null
    var discount: Float = 0f
    /** Factor applied to the price when a purchase is logged; 1 logs the full price. */
    var logPurchasediscount: Float = 1f
    /** Lower comes first. */
    var priority: Int = 0
    var isActive: Boolean = true
    var skuPlacement: PurchaseTrigger? = null

    @JSONField(serialize = false, deserialize = false)
    @Transient
    var skuDetail: SkuDetails? = null

    /** The user's purchase of this product, if the store reports one. */
    @JSONField(serialize = false, deserialize = false)
    @Transient
    var purchase: Purchase? = null

    /** Takes the store's details: its price, currency and title replace the configured ones. */
    fun mergeStoreSku(details: SkuDetails): SkuItem {
        skuDetail = details
        price = details.price
        priceMicros = details.priceAmountMicros
        currency = details.priceCurrencyCode
        if (!TextUtils.isEmpty(details.title)) title = details.title
        return this
    }

    /** Keeps the store data an earlier cached item of the same product had. */
    fun mergeCachedSku(cached: SkuItem?): SkuItem {
        if (cached != null && TextUtils.equals(cached.productId, productId)) {
            cached.skuDetail?.let { mergeStoreSku(it) }
            if (purchase == null) purchase = cached.purchase
        }
        return this
    }

    companion object {
        @JvmStatic
        fun from(sku: VCProto.IabSku): SkuItem = SkuItem().also {
            it.productId = sku.sku
            it.type = if (TextUtils.equals(sku.type, SkuType.SUBS.toString())) SkuType.SUBS else SkuType.INAPP
            it.skuPlacement = PurchaseTrigger.lookup.get(sku.placement)
            it.title = sku.title
            it.counts = sku.counts
            it.rewardCounts = sku.rewardCounts
            it.months = sku.months
            it.days = sku.days
            it.rewardVipMonths = sku.rewardVipMonths
            it.price = sku.price
            it.priceMicros = sku.priceMicros
            it.currency = sku.currency
            it.discount = sku.discount
            if (sku.logPurchaseDiscount > 0) it.logPurchasediscount = sku.logPurchaseDiscount
            it.priority = sku.priority
            it.isActive = sku.active
        }

        @JvmStatic
        fun fromIabSku(sku: VCProto.IabSku): SkuItem = from(sku)
    }
}
