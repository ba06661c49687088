package videohistory

import app.onlinestatus.ContactOnlineStatus
import app.onlinestatus.OnlineStatus
import co.chatsdk.core.dao.User
import co.chatsdk.core.dao.VideoHistoryInfo
import com.rendanex.video.live.chat.model.UserProfile

/**
 * One row of the video history: the call record, the other side's stored chat user and profile
 * (null when not stored), and that side's online status once looked up.
 */
class UserInfoItem : ContactOnlineStatus {
    @JvmField
    var historyInfo: VideoHistoryInfo? = null

    @JvmField
    var user: User? = null

    @JvmField
    var profile: UserProfile? = null

    private var status: OnlineStatus? = null

    override fun getJid(): String? = historyInfo?.jId

    override fun getOnlineStatus(): OnlineStatus? = status

    override fun setOnlineStatus(onlineStatus: OnlineStatus?) {
        status = onlineStatus
    }
}
