package appindexing

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Facebook app-indexing session state: whether indexing is on for this app, the session id sent
 * with each check, and the indexer that runs when it is on.
 */
object AppIndexingState {
    @JvmField
    var viewIndexingTrigger: Any? = null

    @JvmField
    var deviceSessionId: String? = null

    @JvmField
    val isAppIndexingEnabled = AtomicBoolean(false)

    @JvmField
    var viewIndexer: Any? = null

    @JvmField
    @Volatile
    var isCheckingSession = false
}
