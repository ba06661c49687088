package listener

import android.view.View

/** Hears a list's rows: a row tapped, or a view of one tapped (e.g. to open its menu). */
interface OnItemClickListener {
    fun onItemClick(data: Any)

    fun onItemViewClick(view: View, data: Any)
}
