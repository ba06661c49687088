/*
 * A material entry built from a MaterialMessageBuilder. Name, count and material stay fixed after
 * construction, while selected and type can still change.
 */
package chat.message

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class MaterialMessage(builder: MaterialMessageBuilder) : TypedMessage {
    val name: String?
    var selected: Boolean = false
    /**
     * init overwrites this with builder.type, which defaults to 0 (MESSAGE_TYPE_UNKNOWN); a
     * builder must set it to 2 to keep the material type.
     */
    override var type = TypedMessage.MESSAGE_TYPE_MATERIAL
    val count: Int
    val material: VCProto.Material?

    init {
        this.name = builder.name
        this.selected = builder.selected
        this.type = builder.type
        this.count = builder.count
        this.material = builder.material
    }

    class MaterialMessageBuilder {
        var name: String? = null
        var selected: Boolean = false
        var type: Int = 0
        var count: Int = 0
        var material: VCProto.Material? = null
    }
}
