package clock

import app.SessionManager

/** The coin balance that paid chat time is counted from (ChatPresenter divides it by the cost per minute). */
object ElapsedClock {
    @JvmStatic
    fun now(): Long = SessionManager.getInstance().accountInfo?.userAccount?.gemsBalance ?: 0L
}
