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
    /**
     * data must be a non-null User, or the cast throws.
     */
    override fun onSuccess(data: User) {
        val profile = UserProfile.convert(data)
        if (profile != null) {
            val s1: LiveRoomBinding2? = owner.binding
            if (s1 != null) {
                s1.setUser(profile)
                ImageLoader.loadImage(s1.avatarOne, profile.avatarUrl)
                // A missing birthday or any parse failure gives age 0, and age 0 hides the info
                // layout.
                val age = try {
                    if (profile.birthday != null) TimeFormatter.calculateAge(SessionManager.getServerTime(), UserProfile.Birthday.parseFormatedString(profile.birthday!!.toFormatedString())) else 0
                } catch (e: Exception) {
                    0
                }
                val s2 = owner.binding
                if (s2 != null) {
                    val titleOne = s2.titleOne
                    val infoLayout = s2.infoLayout
                    if (age > 0) {
                        infoLayout.visibility = View.VISIBLE
                        titleOne.text = age.toString()
                    } else {
                        infoLayout.visibility = View.GONE
                    }
                    val gender = profile.gender
                    val icon = s2.icon
                    // Only gender 1 gets male styling; every other value, including unset, gets
                    // female styling.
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
                s1.titleFour.text = profile.name
                s1.titleThree.text = CountryCodeMapper.getCountryName(profile.countryCode)
            }
            // The pager adapter needs a context, so the album pager is skipped when detached.
            if (owner.context != null && owner.isAdded) {
                val s2 = owner.binding
                if (s2 != null) {
                    val albums = profile.albums
                    // A null or empty album list shows just the avatar, with albumCount 1. An
                    // empty list gets the avatar appended in place. Three albums give albumCount
                    // 3.
                    var images: MutableList<String> = ArrayList(albums ?: emptyList())
                    if (albums == null || albums.isEmpty()) {
                        owner.albumCount = 1
                        images.add(profile.avatarUrl ?: "")
                    } else {
                        owner.albumCount = albums.size
                        images = ArrayList(albums)
                    }
                    val adapter = LiveAlbumViewPagerAdapter(owner.context!!, images)
                    val pager = s2.pager
                    pager.setAdapter(adapter)
                    s2.indicator.setViewPager(pager)
                    pager.setCurrentItem(0)
                    pager.setAlbumSize(owner.albumCount)
                    pager.startLoop()
                }
            }
            // The video fragment receives the profile even when the binding is gone.
            val videoFragment = owner.videoFragment
            videoFragment?.onProfileLoaded(profile)
        }
    }

    /**
     * Failures are ignored; the card keeps its layout defaults.
     */
    override fun onFail(message: String?) {
    }
}
