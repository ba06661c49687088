/*
 * Fills MatchConnectFragment's card with the requested contact's profile when the user request
 * succeeds; a failure leaves the card as it is. The User is converted to a UserProfile and bound
 * to the layout, then the avatar, age badge, gender styling, name and country name are set.
 * Nothing is changed if conversion gives null or the fragment has no binding.
 */
package com.rendanex.video.live.chat.module.match

import android.graphics.Color
import android.view.View
import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiCallback
import app.profile.complete.CountryCodeMapper
import com.rendanex.video.live.chat.utility.TimeFormatter
import image.ImageLoader
import app.SessionManager.SessionHelper

class MatchProfileCallback(val fragment: MatchConnectFragment) :
    ApiCallback<User> {
    override fun onFail(reason: String?) {
    }

    override fun onSuccess(user: User) {
        val profile = UserProfile.convert(user)
        if (profile != null) {
            val binding = fragment.binding
            if (binding != null) {
                binding.setUser(profile)

                ImageLoader.loadAvatar(binding.avatar, profile.avatarUrl)

                // The birthday is re-parsed from its formatted string and aged against server
                // time. A missing birthday or any exception gives 0.
                var age: Int
                try {
                    if (profile.birthday != null) {
                        age = TimeFormatter.calculateAge(SessionHelper.getServerTime(), UserProfile.Birthday.parseFormatedString(profile.birthday!!.toFormatedString()))
                    } else {
                        age = 0
                    }
                } catch (ignoredException: Exception) {
                    age = 0
                }

                // Reads fragment.binding again instead of reusing the local binding.
                fragment.binding?.run {
                    val ageText = textOne
                    val ageGender = layoutOne
                    // Only a positive age shows the badge; 0 from a failed or missing birthday
                    // hides it.
                    if (age > 0) {
                        ageGender.visibility = View.VISIBLE
                        ageText.text = age.toString()
                    } else {
                        ageGender.visibility = View.GONE
                    }

                    val gender = profile.gender
                    val genderIcon = icon
                    // Gender 1 gets the male background, icon and blue text; every other value
                    // gets the female styling.
                    if (gender == 1) {
                        ageGender.background = MiApp.AppHolder.getInstance().resources.getDrawable(R.drawable.bg_gender_male)
                        genderIcon.setImageResource(R.drawable.ic_male)
                        ageText.setTextColor(Color.parseColor("#FF41B5FF"))
                    } else {
                        ageGender.background = MiApp.AppHolder.getInstance().resources.getDrawable(R.drawable.bg_gender_female)
                        genderIcon.setImageResource(R.drawable.ic_female)
                        ageText.setTextColor(Color.parseColor("#FFFF6077"))
                    }

                }

                binding.textThree.text =
                    profile.name
                // The profile's country code is mapped to a display name for the card.
                val country = CountryCodeMapper.getCountryName(profile.countryCode)
                binding.textTwo.text = country
            }
        }
    }
}
