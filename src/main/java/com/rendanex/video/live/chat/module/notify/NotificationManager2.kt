package com.rendanex.video.live.chat.module.notify

/**
 * The notification-permission prompt's state for this session: whether it was asked already, what
 * triggered it (a like, a missed call), and who it is about.
 */
class NotificationManager2 {
    var avatarUrl: String? = null
    var name: String? = null
    var calleeName: String? = null
    var requested = false
    var liked = false
    var rang = false

    val hasRequested: Boolean get() = requested

    /** Once asked, the prompt is not shown again in this session. */
    val notifyDialogDisabled: Boolean get() = requested

    fun updateSettings() {
        requested = true
    }
}
