/*
 * Binds a UserCardMessage to the user card row layout. It sets the click listener and loads the
 * avatar, using one flat colour as both the placeholder and the error image. Next it shows the
 * name, then the age with a gender badge, and finally the country name mapped from the country
 * code. Rows are recycled, so each branch sets the info row's visibility itself; otherwise a
 * previous user's badge could remain on screen.
 */
package app.chat.message

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.chat.handlers2.ItemClickListener
import app.databinding.ClickableItemBinding
import app.profile.complete.CountryCodeMapper
import com.bumptech.glide.request.RequestOptions
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView
import com.rendanex.video.live.chat.utility.TimeFormatter
import image.ImageLoader
import app.SessionManager
import binder.BaseItemBinder
import binder.BaseViewHolder

class UserCardItemBinder : BaseItemBinder<UserCardMessage, ClickableItemBinding>() {


    override fun getLayoutId(): Int = R.layout.item_message_vcard
    override fun getViewType(): Int = 33
    override fun bind(holder: BaseViewHolder<ClickableItemBinding>, item: UserCardMessage) {
        super.bind(holder, item)
        holder.binding?.let { binding ->
            item.userProfile?.let { username ->
                binding.clickListener = ItemClickListener(2, binding, item)
                val icon: RoundedImageView = binding.avatarView
                val imageUrl: String? = username.avatarUrl
                icon.scaleType = ImageView.ScaleType.CENTER_CROP
                val colorDrawable = ColorDrawable(Color.parseColor("#FFF1F1F1"))
                val options: RequestOptions = RequestOptions().placeholder(colorDrawable).error(colorDrawable)
                ImageLoader.loadWithOptions(icon, options, imageUrl)
                val displayName: String? = username.name
                binding.detailText.text = displayName
                val info: View = binding.infoRow
                // This is assigned only inside the badge branch, which runs for a non-zero age.
                var female: Boolean
                // Any exception during the age or badge steps hides the info row. In that case the
                // subtitle keeps whatever text it had before the throw, which may come from a
                // recycled row.
                try {
                    // With no birthday, the info row is hidden and the subtitle is cleared.
                    if (username.birthday != null) {
                        // The age is taken against server time, using the birthday re-parsed from
                        // its formatted string. Example: an age of 25 shows "25" and reveals the
                        // badge row.
                        val age = TimeFormatter.calculateAge(
                            SessionManager.getServerTime(),
                            UserProfile.Birthday.parseFormatedString(username.birthday?.toFormatedString())
                        )
                        binding.subtitleText.text = age.toString()
                        // An age of 0 hides the badge but leaves "0" in the subtitle.
                        if (age == 0) {
                            info.visibility = View.GONE
                        } else {
                            info.visibility = View.VISIBLE

                            val cardBinding = holder.binding
                            cardBinding?.let {
                                // Gender 2 gets the female badge; every other value, including
                                // unset, gets the male badge.
                                female = username.gender == 2
                                val imageView = it.infoRow
                                val iconView = it.iconView
                                @DrawableRes val drawableRes: Int
                                if (female) {
                                    drawableRes = R.drawable.ic_female
                                    imageView.setBackgroundResource(R.drawable.bg_gender_female)
                                    iconView.setImageResource(drawableRes)
                                } else {
                                    drawableRes = R.drawable.ic_male
                                    imageView.setBackgroundResource(R.drawable.bg_gender_male)
                                    iconView.setImageResource(drawableRes)
                                }
                            }
                        }


                    } else {
                        info.visibility = View.GONE
                        binding.subtitleText.text = ""
                    }
                } catch (e: Exception) {
                    info.visibility = View.GONE
                }
                var countryCode: String? = username.countryCode
                // The code is replaced by the name CountryCodeMapper returns for it, and that name
                // becomes the title.
                countryCode = CountryCodeMapper.getCountryName(countryCode)
                binding.titleText.text = countryCode

            }
        }
    }


}
