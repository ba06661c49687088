package api.response

import co.chatsdk.core.dao.Thread

/**
 * Fills outer's keyProvider from each thread. It returns the same thread instance.
 */
class ThreadMapper(val outer: ChatPresenter) : (Thread) -> Thread {
    override fun invoke(thread: Thread): Thread {
        outer.keyProvider.fill(thread)
        return thread
    }
}
