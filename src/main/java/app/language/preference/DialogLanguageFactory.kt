/*
 * Builds list rows for LanguagePreferenceDialog. The factory accepts every item and creates a
 * binding-backed holder over item_language_status. On bind, each VCProto.UserLanguageInfo fills
 * the title and sets the title's selected state. The check icon and the selected background appear
 * only when the item is selected. The row binding also gets a DetailClickListener holding the
 * dialog, index and item.
 */
package app.language.preference

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.databinding.IconTitleBinding2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.ui.widgets.onerecycler.BindingViewHolder
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemFactory
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemHolder

class DialogLanguageFactory(private val dialog: LanguagePreferenceDialog) : ItemFactory<ItemHolder<*>> {

    /**
     * Returns true for any item, so bind relies on every item being a UserLanguageInfo; the cast
     * there throws otherwise.
     */
    override fun isSupported(item: Any): Boolean {
        return true
    }

    /**
     * Returns the holder property of a new DialogLanguageViewHolder, not the view holder itself.
     */
    override fun create(parent: ViewGroup): ItemHolder<*> {
        return DialogLanguageViewHolder(parent, dialog).holder
    }

    class DialogLanguageViewHolder(parent: ViewGroup, private val dialog: LanguagePreferenceDialog) :
            BindingViewHolder(parent, R.layout.item_language_status) {

        @Suppress("UNCHECKED_CAST")
        override fun bind(index: Int, item: Any) {
            val userLanInfo = item as VCProto.UserLanguageInfo
            (binding!! as IconTitleBinding2).let  { binding ->
                binding.setVariable(39, DetailClickListener(dialog, index, userLanInfo))
                // Null or empty content both give an empty title.
                if (TextUtils.isEmpty(userLanInfo.content)) {
                    binding.titleText.text = ""
                } else {
                    binding.titleText.text = userLanInfo.content
                }
                binding.titleText.textDirection = View.TEXT_DIRECTION_LOCALE
                // The title view's own selected state follows the item, in addition to the icon
                // and background set below.
                binding.titleText.isSelected = userLanInfo.selected
                // Both branches set the icon and background, so a recycled row drops the previous
                // item's state.
                if (userLanInfo.selected) {
                    binding.iconView.visibility = View.VISIBLE
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_item_language)
                } else {
                    binding.iconView.visibility = View.INVISIBLE
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_33ffffff_r24)
                }
            }

        }
    }
}
