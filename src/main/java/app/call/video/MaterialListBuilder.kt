/*
 * Turns the session's emoji material categories into page-sized groups for a panel.
 * loadEmojiCategories takes each category from ChatHelper.getMaterialCategories and builds one
 * item per material through buildMaterialItem, using the category's resolved package path. It then
 * sorts the items by priority, splits them into pages of PAGE_SIZE and finally sorts the groups by
 * category id. The nested comparators order their integer fields in ascending order by plain
 * subtraction; PropCategoriesProvider reuses the prop comparators.
 */
package app.call.video

import android.text.TextUtils
import chat.message.MaterialGroup
import chat.message.MaterialMessage
import chat.message.PropGroup
import com.rendanex.video.live.chat.model.MaterialType
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.Material
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.MaterialCategory
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import media.CachePathResolver
import media.MediaCacheManager
import media.ResourceFormat
import java.util.Collections

/**
 * 素材/道具 列表构建器
 */
object MaterialListBuilder {
    /**
     * 从分类的单个 Material 构建消息列表项
     */
    fun buildMaterialItem(
        category: MaterialCategory?,
        packagePath: String?,
        material: Material?
    ): MaterialMessage {
        val materialMessageBuilder = MaterialMessage.MaterialMessageBuilder()
        // Free categories (price 0 or below) start selected; paid ones do not.
        materialMessageBuilder.selected = (category!!.price <= 0)

        val pngName: String? = material!!.name
        // The item's name holds the local PNG path inside the package. It is null when either the
        // package path or the material name is empty.
        val localPath: String? = if (TextUtils.isEmpty(packagePath) || TextUtils.isEmpty(pngName)) {
            null
        } else {
            CachePathResolver.resolvePath(
                CachePathResolver.buildPath(packagePath, pngName),
                ResourceFormat.PNG
            )
        }
        materialMessageBuilder.name = localPath
        materialMessageBuilder.type = 2
        // count carries the material priority, which MaterialPriorityComparator sorts on.
        materialMessageBuilder.count = material.priority
        materialMessageBuilder.material = material
        return MaterialMessage(materialMessageBuilder)
    }

    /**
     * 加载表情分类
     */
    fun loadEmojiCategories(): ArrayList<MaterialGroup> {
        val result = ArrayList<MaterialGroup>()
        val categories: ArrayList<MaterialCategory> = ChatHelper.getMaterialCategories(MaterialType.EMOJI)
        if (categories.isEmpty()) return result
        for (category: MaterialCategory in categories) {
            val groupBuilder = MaterialGroup.MaterialGroupBuilder()
            groupBuilder.category = category
            val messages = ArrayList<MaterialMessage>()
            if (category != null && category.materials != null) {
                val packagePath = MediaCacheManager.getInstance()
                    .resolvePackage(category.packageUrl)
                for (material: Material in category.materials) {
                    messages.add(buildMaterialItem(category, packagePath, material))
                }
                Collections.sort(messages, MaterialPriorityComparator())
            }
            // Pages of PAGE_SIZE items, as the panel's 4-column, 2-row grids show them.
            groupBuilder.groups = messages.chunked(PAGE_SIZE)
            // The group index is the category id, which CategoryOrderComparator sorts on; for
            // example, categories 5, 2 and 9 end up as 2, 5 and 9. A category without materials
            // still gets a group, with no pages.
            groupBuilder.index = category.categoryId
            result.add(MaterialGroup(groupBuilder))
        }
        Collections.sort(result, CategoryOrderComparator())
        return result
    }

    class CategoryOrderComparator : Comparator<MaterialGroup> {
        override fun compare(o1: MaterialGroup, o2: MaterialGroup): Int {
            return o1.index - o2.index
        }
    }

    class MaterialPriorityComparator : Comparator<MaterialMessage> {
        override fun compare(o1: MaterialMessage, o2: MaterialMessage): Int {
            return o1.count - o2.count
        }
    }

    class PropCategoryOrderComparator : Comparator<PropGroup> {
        override fun compare(o1: PropGroup, o2: PropGroup): Int {
            return o1.index - o2.index
        }
    }

    class PropPriorityComparator : Comparator<VPBProp> {
        override fun compare(o1: VPBProp, o2: VPBProp): Int {
            return o1.priority - o2.priority
        }
    }

    /** Items on one page of a panel: 4 columns by 2 rows. */
    const val PAGE_SIZE = 8
}
