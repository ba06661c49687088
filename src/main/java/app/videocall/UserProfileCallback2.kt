/*
 * Fills ConnectingFragment2's caller card when the user request succeeds. It converts the User to
 * a UserProfile and sets the avatar, age, name and country. If the fragment is still attached, it
 * then feeds and starts the album pager. Finally it passes the profile to the ringing call
 * fragment. Failures are ignored, and nothing happens when conversion yields null.
 */
package app.videocall

import videocall.VideoChatFragment

import android.view.View
import app.SessionManager
import image.ImageLoader
import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.live.adapter.LiveAlbumViewPagerAdapter
import app.profile.complete.CountryCodeMapper
import com.rendanex.video.live.chat.utility.TimeFormatter

class UserProfileCallback2(private val fragment: ConnectingFragment2) : ApiCallback<User> {

    override fun onFail(reason: String?) {
    }

    override fun onSuccess(data: User) {
        var user: User? = data
        val profile: UserProfile? = UserProfile.convert(user)
        if (profile != null) {
            val defaultIndex: Int = ConnectingFragment2.DEFAULT_INDEX
            fragment.binding?.run {
                setUser(profile)
                ImageLoader.loadAvatar(avatarOne, profile.avatarUrl)
                var age: Int = 0
                // Any parse or calculation error leaves age at 0, which hides the age label, as
                // does a missing birthday.
                try {
                    age = if (profile.birthday != null) TimeFormatter.calculateAge(
                        SessionManager.SessionHelper.serverTime,
                        UserProfile.Birthday.parseFormatedString(
                            profile.birthday!!.toFormatedString()
                        )
                    ) else 0
                } catch (expected: Exception) {
                }
                if (age > 0) {
                    titleOne.visibility = View.VISIBLE
                    titleOne.text = age.toString()
                } else {
                    titleOne.visibility = View.GONE
                }
                this.titleFour.text = profile.name
                var countryName = CountryCodeMapper.getCountryName(profile.countryCode)
                this.titleThree.text = countryName
            }
            // The reply can arrive after the fragment is detached; the context!! and binding!!
            // calls below rely on this check.
            if (fragment.context != null && fragment.isAdded && fragment.binding != null) {
                // Copied so that adding the avatar does not change profile.albums. With no albums,
                // the avatar URL (or "") becomes the only page and albumCount is 1; with three
                // albums, albumCount is 3.
                var albums: MutableList<String>? = profile.albums?.let { ArrayList(it) }
                if (albums == null) albums = ArrayList()
                if (albums != null && !albums.isEmpty()) {
                    fragment.albumCount = albums.size
                } else {
                    fragment.albumCount = 1
                    albums.add(profile.avatarUrl ?: "")
                }
                fragment.binding!!.pager.setAdapter(
                    LiveAlbumViewPagerAdapter(fragment.context!!, albums)
                )

                fragment.binding!!.indicator.setViewPager(fragment.binding!!.pager)
                // Starts on DEFAULT_INDEX, page 0, before the loop begins.
                fragment.binding!!.pager.setCurrentItem(defaultIndex)
                fragment.binding!!.pager.setAlbumSize(fragment.albumCount)
                fragment.binding!!.pager.startLoop()
            }

            val call: VideoChatFragment? = fragment.callFragment
            call?.onProfileLoaded(profile)
        }
    }
}
