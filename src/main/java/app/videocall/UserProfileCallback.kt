/*
 * Fills the call screen with the user returned by ApiHelper.requestUser in
 * BaseCallbackFragment.initView. onSuccess converts the User to a UserProfile and, while the owner
 * has a binding, sets the bound user, avatar, age badge, gender style, name and country. While the
 * owner is attached it also builds the looping album pager and records the image count in
 * albumCount. The profile is then passed to the owner's VideoCallFragment3. A null profile or a
 * failed request leaves the screen as it was.
 */
package app.videocall

import android.graphics.Color
import android.view.View
import app.databinding.LiveRoomBinding2
import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.live.adapter.LiveAlbumViewPagerAdapter
import app.profile.complete.CountryCodeMapper
import com.rendanex.video.live.chat.utility.TimeFormatter
import image.ImageLoader
import app.SessionManager
import java.util.ArrayList

/**
 * Populates the call preview card with the remote user's profile
 * (avatar, age, gender tag, name, country) and the album pager.
 */
class UserProfileCallback(val owner: BaseCallbackFragment) : ApiCallback<User> {
    override fun onSuccess(data: User) {
        val profile = UserProfile.convert(data)
        if (profile != null) {
            val binding: LiveRoomBinding2? = owner.binding
            if (binding != null) {
                binding.setUser(profile)
                ImageLoader.loadImage(binding.avatarOne, profile.avatarUrl)
                // Age comes from the server time and the birthday re-parsed from its formatted
                // text; a missing or unparsable birthday gives 0, and the badge below is then
                // hidden.
                val age = try {
                    if (profile.birthday != null) TimeFormatter.calculateAge(SessionManager.getServerTime(), UserProfile.Birthday.parseFormatedString(profile.birthday!!.toFormatedString())) else 0
                } catch (e: Exception) {
                    0
                }
                val currentBinding = owner.binding
                if (currentBinding != null) {
                    val titleOne = currentBinding.titleOne
                    val infoLayout = currentBinding.infoLayout
                    if (age > 0) {
                        infoLayout.visibility = View.VISIBLE
                        titleOne.text = age.toString()
                    } else {
                        infoLayout.visibility = View.GONE
                    }
                    val gender = profile.gender
                    val icon = currentBinding.icon
                    // Only gender 1 gets the male background and icon; every other value gets the
                    // female style, and the text is white in both branches.
                    if (gender == 1) {
                        infoLayout.background = MiApp.instance.resources.getDrawable(R.drawable.bg_gender_male)
                        icon.setImageResource(R.drawable.ic_male)
                        titleOne.setTextColor(Color.parseColor("#FFFFFFFF"))
                    } else {
                        infoLayout.background = MiApp.instance.resources.getDrawable(R.drawable.bg_gender_female)
                        icon.setImageResource(R.drawable.ic_female)
                        titleOne.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }
                }
                binding.titleFour.text = profile.name
                binding.titleThree.text = CountryCodeMapper.getCountryName(profile.countryCode)
            }
            // The adapter needs a context, so the pager is built only while the fragment is
            // attached.
            if (owner.context != null && owner.isAdded) {
                val binding = owner.binding
                if (binding != null) {
                    val albums = profile.albums
                    var images: MutableList<String> = ArrayList(albums ?: emptyList())
                    // With no albums the pager shows just the avatar: null albums give images of
                    // size 1 and albumCount 1, while three albums give those three images and
                    // albumCount 3.
                    if (albums == null || albums.isEmpty()) {
                        owner.albumCount = 1
                        images.add(profile.avatarUrl ?: "")
                    } else {
                        owner.albumCount = albums.size
                        images = ArrayList(albums)
                    }
                    val adapter = LiveAlbumViewPagerAdapter(owner.context!!, images)
                    val pager = binding.pager
                    pager.setAdapter(adapter)
                    binding.indicator.setViewPager(pager)
                    pager.setCurrentItem(0)
                    pager.setAlbumSize(owner.albumCount)
                    pager.startLoop()
                }
            }
            // Runs even when the binding was gone, so the video fragment still receives the
            // profile.
            val videoFragment = owner.videoFragment
            videoFragment?.onProfileLoaded(profile)
        }
    }

    /**
     * A failed request is ignored, and the card keeps the layout defaults.
     */
    override fun onFail(message: String?) {
    }
}
