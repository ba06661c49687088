package rights

import app.MatchConfigHolder

/** How many messages the user may still send free. */
object FreeMessageRights {
    @JvmStatic
    fun remaining(): Long = (MatchConfigHolder.getUserAccount()?.freeMsgsBalance ?: 0).toLong()
}
