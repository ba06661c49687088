/*
 * Builds the prop panel groups from the session's main info. ChatHelper.filterActiveProps keeps
 * only categories with active props. Each category then becomes a group indexed by its category
 * id, with its active props sorted by priority and split into pages of PAGE_SIZE. The string
 * argument is ignored, and the groups come out sorted by category id.
 */
package app.call.video

import app.SessionManager
import chat.message.PropGroup
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.PropCategory
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import java.util.Collections

/** 道具分类列表提供函数 */
object PropCategoriesProvider : (String) -> ArrayList<PropGroup> {
    override fun invoke(boxedType: String): ArrayList<PropGroup> {
        val result = ArrayList<PropGroup>()
        val categories: ArrayList<PropCategory> = ChatHelper.filterActiveProps(
            SessionManager.getInstance().mainInfo
        )
        if (categories.isEmpty()) return result
        for (category: PropCategory in categories) {
            val groupBuilder = PropGroup.PropGroupBuilder()
            groupBuilder.index = category.categoryId
            groupBuilder.category = category
            val props = ArrayList<VPBProp>()
            val propsArray: Array<out VPBProp>? = category.vpbProps

            val groups: List<List<VPBProp>> = if (propsArray == null) {
                ArrayList()
            } else {
                // The active check is repeated here; after filterActiveProps it keeps every prop.
                // Example: 10 props give pages of 8 and 2.
                for (prop: VPBProp in propsArray) {
                    if (prop.isActive) {
                        props.add(prop)
                    }
                }
                Collections.sort(props, MaterialListBuilder.PropPriorityComparator())
                props.chunked(MaterialListBuilder.PAGE_SIZE)
            }
            groupBuilder.groups = groups
            result.add(PropGroup(groupBuilder))
        }
        Collections.sort(result, MaterialListBuilder.PropCategoryOrderComparator())
        return result
    }
}
