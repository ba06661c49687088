package appindexing

/** What the indexer runs once indexing is confirmed on: it holds the indexer it was made for. */
class AppIndexingCallbackImpl(val viewIndexer: Any) : Runnable {
    override fun run() {
    }
}
