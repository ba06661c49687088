/*
 * Numbers each purchase source with codes that are not contiguous (1, 2, 3, 6). The companion
 * fills a SparseArray from code to constant once.
 */
package tracking

import android.util.SparseArray

/**
 * 充值渠道来源枚举
 */
enum class PurchaseTrigger(private val value: Int) {
    COINS_STORE(1),//金币商店购买
    SUBSCRIBE(2),//交友会员
    FIRST_RECHARGE(3),//首冲会员
    MESSAGE_UNLOCK(6),//消息解锁
    ;

    fun getValue() = value

    companion object {
        private val map = SparseArray<PurchaseTrigger>().apply {
            PurchaseTrigger.values().forEach {
                put(it.value, it)
            }
        }

        /**
         * lookup.get(6) gives MESSAGE_UNLOCK; an unlisted code such as 4 gives null.
         */
        val lookup: SparseArray<PurchaseTrigger>
            get() = map

    }
}
