/*
 * Callback a view fires once its first page of data is shown.
 */
package com.rendanex.video.live.chat.module.messages

interface DataLoadListener {
    fun onDataLoaded()
}
