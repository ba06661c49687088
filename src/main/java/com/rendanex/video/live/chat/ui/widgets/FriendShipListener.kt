package com.rendanex.video.live.chat.ui.widgets

/** Friend events about other users: requests sent, received, accepted, friends removed. */
interface FriendShipListener {
    fun onFriendRequestSent(jid: String?)

    fun onFriendRequestReceived(jid: String?, source: String?)

    fun onFriendAdded(jid: String?, source: String?)

    fun onFriendRemoved(jid: String?)
}
