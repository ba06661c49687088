/*
 * Binds one recommended anchor (VCProto.AnchorInfo) into a list row. Avatar, nickname, country
 * name, age and a gender-coloured age badge all come from item.vcard. When vcard is null the row
 * is left untouched. Failures while loading the avatar or computing the age are caught, so the
 * other fields still bind.
 */
package friend.recommend

import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.TimeFormatter
import app.profile.complete.CountryCodeMapper
import app.databinding.ProfileHeaderBinding4
import image.ImageLoader
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.request.RequestOptions
import app.SessionManager

class FriendRecommendDelegate : BaseItemBinder<VCProto.AnchorInfo, ProfileHeaderBinding4>() {

    override fun getLayoutId(): Int = R.layout.recommend_item_layout

    override fun getViewType(): Int {
        return 0
    }

    override fun bind(holder: BaseViewHolder<ProfileHeaderBinding4>, item: VCProto.AnchorInfo) {
        val binding = holder.binding
        if (binding != null) {
            val ageView = binding.ageText
            // The early return leaves any views from a previously bound item as they were.
            if (item.vcard == null) {
                return
            }
            try {
                val options = RequestOptions()
                    .placeholder(R.drawable.avatar_mine)
                    .error(R.drawable.avatar_mine)
                ImageLoader.loadWithOptions(
                    binding.avatarImage,
                    options,
                    item.vcard.avatarUrl
                )
            } catch (e: Exception) {
            }
            val name = item.vcard.nickName
            binding.nameText.text = name

            val countryCode = item.vcard.countryCode
            // The country code is mapped to a display name through CountryCodeMapper before it is
            // shown.
            val countryName = CountryCodeMapper.getCountryName(countryCode)
            binding.countryText.text = countryName

            // Age comes from the server time and the parsed birthday. "18" is shown both when
            // there is no date of birth and when parsing or calculation throws.
            try {
                val currentAge: String?
                if (item.vcard.dateOfBirth != null) {
                    val age = TimeFormatter.calculateAge(
                        SessionManager.getServerTime(),
                        UserProfile.Birthday.parseFormatedString(item.vcard.dateOfBirth)
                    )
                    currentAge = age.toString()
                } else {
                    currentAge = "18"
                }
                ageView.text = currentAge
            } catch (e: Exception) {
                ageView.text = "18"
            }
            val gender = item.vcard.gender
            // Genders 0 and 1 both get the male colour and background, and 2 gets the female ones.
            // Any other value keeps whatever styling the recycled view already had.
            when (gender) {
                0, 1 -> {
                    ageView.setTextColor(MiApp.instance().resources.getColor(R.color.age_color_male))
                    ageView.background = ResourcesCompat.getDrawable(
                        ageView.resources,
                        R.drawable.bg_gender_male,
                        ageView.context.theme
                    )
                }
                2 -> {
                    ageView.setTextColor(MiApp.instance().resources.getColor(R.color.age_color_female))
                    ageView.background = ResourcesCompat.getDrawable(
                        ageView.resources,
                        R.drawable.bg_gender_female,
                        ageView.context.theme
                    )
                }
            }
        }
    }

}
