package model

import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto

/**
 * One row of the friend list: the friend's card, and the badge shown on the row (type 0 shows
 * none, 1 and 2 show the banner).
 */
class FriendWrapper {
    @JvmField
    var card: VeegoProto.VeegoCard = VeegoProto.VeegoCard()

    @JvmField
    var badge: Badge = Badge()

    class Badge {
        @JvmField
        var type: Int = 0
    }
}
