/*
 * A CompletableObserver that ignores subscription, completion and errors, for callers that need no
 * result.
 */
package com.rendanex.video.live.chat.module.home

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class EmptyObserver : CompletableObserver {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }

}
