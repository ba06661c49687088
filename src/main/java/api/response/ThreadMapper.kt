package api.response

import co.chatsdk.core.dao.Thread

/**
 * Hands each thread, with outer's keyProvider, to its fill(thread). It returns the same thread instance.
 */
class ThreadMapper(val outer: ChatPresenter) : (Thread) -> Thread {
    override fun invoke(thread: Thread): Thread {
        outer.keyProvider.fill(thread)
        return thread
    }
}
