/*
 * Maps a server VCard and a jid to a new AnchorUser. The jid always becomes entityID. Every other
 * field is copied only when the card is non-null and the value is non-empty (gender only when
 * positive), so the User defaults stay in place otherwise.
 */
package anchors

import android.text.TextUtils
import co.chatsdk.core.types.AnchorVideoInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

object AnchorUserMapper {
    @JvmStatic
    fun toUser(vCard: VCProto.VCard?, jid: String): AnchorUser {
        val user = AnchorUser()
        user.entityID = jid
        vCard?.let {
            if (!TextUtils.isEmpty(it.avatarUrl)) user.avatarURL = it.avatarUrl
            if (!TextUtils.isEmpty(it.nickName)) user.name = it.nickName
            if (it.gender > 0) user.gender = it.gender
            if (!TextUtils.isEmpty(it.dateOfBirth)) user.dateOfBirth = it.dateOfBirth
            if (!TextUtils.isEmpty(it.countryCode)) user.countryCode = it.countryCode
            if (!TextUtils.isEmpty(it.about)) user.aboutMe = it.about
            if (!TextUtils.isEmpty(it.talent)) user.talent = it.talent
            if (!TextUtils.isEmpty(it.welcome)) user.welCome = it.welcome

            // Albums are set only for a non-empty array; otherwise user.albums keeps its default.
            if (!it.albums.isNullOrEmpty()) {
                user.albums = listOf(*it.albums)
            }

            if (!it.publicVideos.isNullOrEmpty()) {
                // Null entries in publicVideos are dropped. Each other entry's thumbnail URL,
                // video URL and checksum go into a new AnchorVideoInfo, and the resulting list
                // replaces user.videos.
                val videos = it.publicVideos.mapNotNull { item ->
                    item?.let {
                        val videoInfo = AnchorVideoInfo()
                        videoInfo.a = it.thumbnailUrl
                        videoInfo.b = it.videoUrl
                        videoInfo.c = it.checkSum
                        videoInfo
                    }
                }.toMutableList()
                user.videos = videos
            }
        }
        return user
    }

}
