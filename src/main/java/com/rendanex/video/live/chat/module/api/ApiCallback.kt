/*
 * Callback pair for an API call: onSuccess receives the result, onFail a possibly null message.
 */
package com.rendanex.video.live.chat.module.api

interface ApiCallback<in T> {
    fun onSuccess(t: T)

    fun onFail(str: String?)
}
