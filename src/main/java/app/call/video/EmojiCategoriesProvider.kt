/*
 * Supplies the emoji panel groups from MaterialListBuilder; the material type is ignored, so every
 * call returns emoji categories.
 */
package app.call.video

import chat.message.MaterialGroup
import com.rendanex.video.live.chat.model.MaterialType

/** 表情分类列表提供函数 */
object EmojiCategoriesProvider : (MaterialType) -> ArrayList<MaterialGroup> {
    override fun invoke(boxedType: MaterialType): ArrayList<MaterialGroup> {
        return MaterialListBuilder.loadEmojiCategories()
    }
}
