package app.billing

import sku.SkuType

/**
 * skuType may be null; result is kept as a raw Int code.
 */
data class PurchaseResult(
    val result: Int,
    val skuType: SkuType?,
)
