package refresh

import app.SessionManager

/** After sign-in: the account and the free-call status are fetched fresh. */
class Refresher : Runnable {
    override fun run() {
        val session = SessionManager.getInstance()
        session.requestAccountInfo { }
        session.refreshFreeCallIfNeeded()
    }
}
