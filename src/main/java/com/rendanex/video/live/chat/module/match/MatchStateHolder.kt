/*
 * Holds one process-wide MutableLiveData through which MatchAction values are published.
 */
package com.rendanex.video.live.chat.module.match

object MatchStateHolder {
    val state = androidx.lifecycle.MutableLiveData<MatchAction>()
}
