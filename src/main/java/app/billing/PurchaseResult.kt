/*
 * Pairs an integer purchase result with an optional SKU type.
 */
package app.billing

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

data class PurchaseResult(
    val result: Int,
    val skuType: VCProto.IabSku?,
)
