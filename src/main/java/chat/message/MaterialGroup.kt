/*
 * Immutable group built from a MaterialGroupBuilder; its fields are read once in init, so later
 * assignments to the builder do not change it.
 */
package chat.message

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class MaterialGroup(builder: MaterialGroupBuilder) {

    /**
     * Null unless the builder's groups was set.
     */
    val groups: List<List<MaterialMessage>>?
    val index: Int
    val category: VCProto.MaterialCategory?

    init {
        this.groups = builder.groups
        this.index = builder.index
        this.category = builder.category
    }

    class MaterialGroupBuilder {
        var index: Int = 0
        var category: VCProto.MaterialCategory? = null
        var groups: List<List<MaterialMessage>>? = null
    }
}
