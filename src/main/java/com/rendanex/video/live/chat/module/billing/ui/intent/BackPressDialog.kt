/*
 * A dialog using the app's main style that hands back presses to an assigned listener, and falls
 * back to the normal Dialog back handling when no listener is set.
 */
package com.rendanex.video.live.chat.module.billing.ui.intent

import android.app.Dialog
import android.content.Context
import com.rendanex.video.live.chat.R

class BackPressDialog(context: Context?) :
    Dialog(context!!, R.style.AppTheme_main) {
    @JvmField
    var backPressListener: BackPressListener? = null
    override fun onBackPressed() {
        val listener = backPressListener
        if (listener != null) {
            listener.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    interface BackPressListener {
        fun onBackPressed()
    }
}
