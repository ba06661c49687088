/*
 * Copies plain text to the system clipboard and checks arrays for content.
 */
package com.rendanex.video.live.chat.utility

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    /** Puts the text on the system clipboard under the label. */
    @JvmStatic
    fun copy(context: Context, label: String?, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /**
     * True only for a non-null array with at least one element.
     */
    @JvmStatic
    fun isNotEmpty(array: Array<*>?): Boolean = !array.isNullOrEmpty()
}
