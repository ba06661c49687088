/*
 * Text message that also carries a payment type and its payment JSON, both printed by toString.
 */
package app.chat.message

class PayInfoMessage : BaseMessage() {
    var payType: String? = null
    var payInfoJson: String? = null

    override fun toString(): String {
        return "PayInfoMessage{" +
                "payType='" + payType + '\''.toString() +
                ", payInfoJson='" + payInfoJson + '\''.toString()
    }
}
