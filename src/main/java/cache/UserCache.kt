package cache

import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.User

/** The chat users stored on this device, looked up by jid. */
object UserCache {
    /** The stored user of jid, or null when none is stored (or no jid). */
    @JvmStatic
    fun find(jid: String?): User? = DaoCore.userWithEntityID(jid)

    @JvmStatic
    fun get(jid: String?): User? = find(jid)

    @JvmStatic
    fun findUser(jid: String?): User? = find(jid)
}
