package api.response

import co.chatsdk.core.dao.Thread

/**
 * Hands each thread, with outer's keyProvider, to hp.i_2.e. It returns the same thread instance.
 */
class ThreadMapper(val outer: ChatPresenter) : (Thread) -> Thread {
    override fun invoke(thread: Thread): Thread {
        hp.i_2.e(thread, outer.keyProvider)
        return thread
    }
}
