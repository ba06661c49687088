/*
 * Builds rows for LanguagePreferenceActivity's language list. The factory accepts every item and
 * wraps a binding-backed holder over item_language_status. Binding a VCProto.UserLanguageInfo sets
 * its title, and the check icon and background follow its selected flag. The binding also gets an
 * ItemClickListener with the activity, index and item. Unlike DialogLanguageFactory, it skips
 * binding when the binding is null and does not touch the title's selected state.
 */
package app.language.preference

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.databinding.IconTitleBinding2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity
import com.rendanex.video.live.chat.ui.widgets.onerecycler.BindingViewHolder
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemFactory
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemHolder

class LanguageStatusFactory(private val activity: LanguagePreferenceActivity)
    : ItemFactory<ItemHolder<*>> {

    /**
     * Returns true for any item, so bind relies on every item being a UserLanguageInfo; the cast
     * there throws otherwise.
     */
    override fun isSupported(item: Any): Boolean {
        return true
    }

    /**
     * Returns the holder property of the new view holder, not the view holder itself.
     */
    override fun create(parent: ViewGroup): ItemHolder<*> {
        return LanguageStatusViewHolder(parent, activity).holder
    }

    class LanguageStatusViewHolder(parent: ViewGroup, private val activity: LanguagePreferenceActivity)
        : BindingViewHolder(parent, R.layout.item_language_status) {

        @Suppress("UNCHECKED_CAST")
        override fun bind(index: Int, item: Any) {
            val userLanInfo = item as VCProto.UserLanguageInfo

            (binding as IconTitleBinding2?)?.let{ binding ->
                binding.setVariable(39, ItemClickListener(activity, index, userLanInfo))
                // Null or empty content both give an empty title.
                if (TextUtils.isEmpty(userLanInfo.content)) {
                    binding.titleText.text = ""
                } else {
                    binding.titleText.text = userLanInfo.content
                }
                binding.titleText.textDirection = View.TEXT_DIRECTION_LOCALE
                // Both branches set the icon and background, so a recycled row never keeps the
                // previous item's look.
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
