/*
 * A MESSAGE_TYPE_PROP message with mutable prop, level, label and flag fields.
 */
package chat.message

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class PropMessage : TypedMessage {
    override val type = TypedMessage.MESSAGE_TYPE_PROP
    var level: Int = 0
    var enabled: Boolean = false
    var label: String? = null
    /**
     * Starts at -1 until a time is set.
     */
    var timestamp: Long = -1
    var prop: VCProto.VPBProp? = null
}
