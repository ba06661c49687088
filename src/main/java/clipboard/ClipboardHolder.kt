package clipboard

import android.content.ClipboardManager
import android.content.Context

/** Holds the system clipboard of a context. */
class ClipboardHolder(context: Context) {
    @JvmField
    val manager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    val clipboardManager: ClipboardManager
        get() = manager
}
