/*
 * One payment channel row: icon, type, name, reward coins, checked flag and id.
 */
package app.chat.handlers2

data class PaymentItem(
    var iconRes: Int = 0,
    var iconUrl: String? = null,
    var channelType: String? = null,
    var channelName: String? = null,
    var rewardCoins: Int = 0,
    var isChecked: Boolean = false,
    var id: Int = 0
)
