/*
 * Mutable status holder; offlineTime stays -1 until a status reply fills it.
 */
package app.onlinestatus

class OnlineStatus {
    @JvmField
    var onlineStatus = 0
    @JvmField
    var offlineTime: Long = -1
}
