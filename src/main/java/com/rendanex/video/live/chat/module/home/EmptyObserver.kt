package com.rendanex.video.live.chat.module.home

/**
 * Completion and errors are dropped. Failures of sendCallRequest are never reported.
 */
class EmptyObserver : rn.e_2 {
    override fun onSubscribe(d: un.b_2) {
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }

}
