/*
 * Immutable prop group copied from a PropGroupBuilder in init; later assignments to the builder do
 * not change it.
 */
package chat.message

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class PropGroup(builder: PropGroupBuilder) {
    val index: Int
    /**
     * Null unless the builder's category was set.
     */
    val category: VCProto.PropCategory?
    val groups: List<List<VCProto.VPBProp>>?

    init {
        this.index = builder.index
        this.category = builder.category
        this.groups = builder.groups
    }

    class PropGroupBuilder {
        var index: Int = 0
        var category: VCProto.PropCategory? = null
        var groups: List<List<VCProto.VPBProp>>? = null
    }
}
