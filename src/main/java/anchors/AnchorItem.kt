/*
 * Builds a display model for one anchor from an AnchorUser and its server AnchorInfo. It resolves
 * the country name from the country code and falls back to a default about text. It computes age
 * from the birth date against the session's server time. The country code is also persisted
 * through SaveButtonState each time an item is constructed. The albums property reads through to
 * the user, so callers can drop items that have no photos.
 */
package anchors

import android.text.TextUtils
import app.SessionManager
import app.SaveButtonState
import app.profile.complete.CountryCodeMapper
import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.TimeFormatter

class AnchorItem(user: AnchorUser, val jid: String, val anchorInfo: VCProto.AnchorInfo) {
    /**
     * Default age, kept when the birth date is empty, session info is missing or parsing throws.
     */
    var age: Int = 21
    val user: User? = user
    var country: String? = null
    var name: String? = null
    init {
        country = CountryCodeMapper.toCountryName(user.countryCode)
        SaveButtonState.persistCountryCode(user.countryCode)
        if (!TextUtils.isEmpty(user.entityID) && user.entityID.startsWith("user")) {
        }
        if (!TextUtils.isEmpty(user.entityID) && user.entityID.startsWith("anchor")) {
        }
        // cover prefers the first album image, then the avatar URL, and otherwise stays null.
        var cover: String? = null
        if (user.albums != null && user.albums.size > 0) {
            cover = user.albums[0]
        } else if (user.avatarURL != null) {
            cover = user.avatarURL
        }
        val gender = user.gender
        name = user.name
        var about: String? = user.aboutMe
        if (TextUtils.isEmpty(about)) about =
            MiApp.app.getString(R.string.default_about)
        if (!TextUtils.isEmpty(user.dateOfBirth)) {
            val mainInfo = SessionManager.instance.mainInfo
            if (mainInfo != null) {
                // Any parse or calculation error is swallowed here, leaving age at its default of
                // 21.
                try {
                    age = TimeFormatter.calculateAge(
                        mainInfo.serverTime,
                        UserProfile.Birthday.parseFormatedString(user.dateOfBirth)
                    )
                } catch (e: Exception) {
                }
            }
        }
    }


    /**
     * Returns an empty list when user is null; otherwise returns the user's own albums list.
     */
    val albums: List<String>
        get() = if (user == null) ArrayList() else user.albums

}
