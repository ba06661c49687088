package com.rendanex.video.live.chat.utility

/**
 * Told which list position shows a url being downloaded, so that position is refreshed as the
 * download progresses.
 */
interface ProgressReporter {
    fun onProgress(position: Int, url: String)
}
