/*
 * One installed app choice: its package, checked flag, label and icon.
 */
package app.chat.handlers2

import android.graphics.drawable.Drawable

class AppItem(val packageName: String, var checked: Boolean) {
    var label: String? = null
    var icon: Drawable? = null
}
