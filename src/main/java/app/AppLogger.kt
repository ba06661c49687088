package app

import android.util.Log
import io.reactivex.functions.Consumer

/** Logs a failed session request; the session keeps what it had. */
class AppLogger(private val session: SessionManager) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.w("SessionManager", "request failed", throwable)
    }
}
