/*
 * Keeps one process-wide BlockDialog and shows or removes it to match the session's blocked state.
 * showBlockDialog reuses the stored dialog or builds a new one. dismissBlockDialog disposes of its
 * countdown and then drops it, so the next show builds a new dialog from fresh block info.
 */
package dialog

import android.content.Context
import app.SessionManager

// dialog when you were banned
class BlockDialogManager {
    var blockDialog: BlockDialog? = null
    val listeners: MutableList<OnBlockListener> = ArrayList()

    companion object {
        // The instance property, getInstance and Holder.getInstance all read this one lazy value.
        private val instanceLazy = lazy { BlockDialogManager() }

        val instance: BlockDialogManager
            @JvmName("instance") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): BlockDialogManager = instanceLazy.value
    }

    fun addListener(listener: OnBlockListener) {
        listeners.add(listener)
    }

    fun dismissBlockDialog() {
        if (blockDialog != null) {
            // Disposing first stops countdown ticks from reaching a dialog that is being
            // discarded.
            if (blockDialog?.countdownSubscription != null && !blockDialog!!.countdownSubscription!!.isDisposed) {
                blockDialog?.countdownSubscription!!.dispose()
            }
            if (blockDialog?.dialog!!.isShowing) {
                blockDialog?.dialog?.dismiss()
            }
            blockDialog = null
        }
    }

    fun showBlockDialog(context: Context?) {
        if (SessionManager.isBlocked()) {
            if (blockDialog == null) {
                // The context must be non-null whenever blocked with no stored dialog; this line
                // is outside the try.
                blockDialog = BlockDialog(context!!)
            }
            try {
                blockDialog!!.dialog.setCancelable(false)
                blockDialog!!.dialog.show()
                blockDialog!!.makeFullScreen()
            } catch (ignored: Exception) {
                // Drops the dialog so the next show builds one with a live context.
                runCatching { dismissBlockDialog() }
                // Dropping the dialog makes the next show build a new one with a usable context.
                blockDialog = null
            }
        } else {
            dismissBlockDialog()
        }
    }

    interface OnBlockListener {
        fun onBlock()
    }

    object Holder {
        @JvmStatic
        fun getInstance() = instanceLazy.value
    }
}
