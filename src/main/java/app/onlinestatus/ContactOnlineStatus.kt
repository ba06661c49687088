/*
 * Lets the status updaters read a contact's jid and store its OnlineStatus.
 */
package app.onlinestatus

interface ContactOnlineStatus {
    fun getJid(): String?
    fun getOnlineStatus(): OnlineStatus?
    fun setOnlineStatus(onlineStatus: OnlineStatus?)
}
